package app.ui.actions;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class DispatcherHolder {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final CoroutineScope scope;

    static {
        CoroutineContext context = SupervisorKt.SupervisorJob(null);
        // Make sure the scope's context always carries a job
        scope = CoroutineScopeKt.CoroutineScope(context);
    }
}
