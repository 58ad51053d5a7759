package app.base2;

import app.location.ServerViewModel;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;

public final class ServerRepositoryFactory extends h implements p_2 {
    public static final ServerRepositoryFactory INSTANCE = new ServerRepositoryFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        return new ServerViewModel();
    }

    public ServerRepositoryFactory() {
        super(2);
    }
}
