package app.base2;

import app.network.api.ConfigApi;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import retrofit2.Retrofit;

public final class ConfigApiFactory extends h implements p_2 {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        Object b = ((Retrofit) scope.get(l_2.a(Retrofit.class), null, null)).create(ConfigApi.class);
        g.d(b, "get<Retrofit>().create(ConfigApi::class.java)");
        return (ConfigApi) b;
    }

    public ConfigApiFactory() {
        super(2);
    }
}
