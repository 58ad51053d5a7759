package app.base2;

import com.quavotix.free.database.ShortcutDataBase;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

public final class ShortcutDaoFactory extends h implements p_2 {
    public static final ShortcutDaoFactory INSTANCE = new ShortcutDaoFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        return ((ShortcutDataBase) scope.a(l_2.a(ShortcutDataBase.class), null, null)).shortcutDao();
    }

    public ShortcutDaoFactory() {
        super(2);
    }
}
