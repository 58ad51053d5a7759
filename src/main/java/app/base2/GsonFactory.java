package app.base2;

import com.google.gson.GsonBuilder;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;

public final class GsonFactory extends h implements p_2 {
    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        // Default settings, with lenient parsing
        com.google.gson.Gson create = new GsonBuilder().setLenient().create();
        g.d(create, "GsonBuilder()\n          …t()\n            .create()");
        return create;
    }

    public GsonFactory() {
        super(2);
    }
}
