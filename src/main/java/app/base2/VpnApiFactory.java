package app.base2;

import app.network.api.VpnApi;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import retrofit2.Retrofit;

public final class VpnApiFactory extends h implements p_2 {
    public static final VpnApiFactory INSTANCE = new VpnApiFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        Object b = ((Retrofit) scope.get(l_2.a(Retrofit.class), null, null)).create(VpnApi.class);
        g.d(b, "get<Retrofit>().create(VpnApi::class.java)");
        return (VpnApi) b;
    }

    public VpnApiFactory() {
        super(2);
    }
}
