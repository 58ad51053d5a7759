package app.ui.actions;

import kotlin.coroutines.CoroutineContext;
import l.a.a0;
import l.a.d1;
import l.a.g1;

public final class DispatcherHolder {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final a0 scope;

    static {
        CoroutineContext context = e.h.b.d.g.a(null, 1);
        // Make sure the scope's context always carries a job
        scope = new l.a.a.f(context.get(d1.o) == null ? context.plus(new g1(null)) : context);
    }
}
