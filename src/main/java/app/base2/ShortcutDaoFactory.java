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
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        return ((ShortcutDataBase) scope.get(l_2.a(ShortcutDataBase.class), null, null)).shortcutDao();
    }

    public ShortcutDaoFactory() {
        super(2);
    }
}
