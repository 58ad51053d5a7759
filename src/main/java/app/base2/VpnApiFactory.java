package app.base2;

import app.network.api.VpnApi;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import v.b0;

public final class VpnApiFactory extends h implements p_2 {
    public static final VpnApiFactory INSTANCE = new VpnApiFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        Object b = ((b0) scope.a(l_2.a(b0.class), null, null)).b(VpnApi.class);
        g.d(b, "get<Retrofit>().create(VpnApi::class.java)");
        return (VpnApi) b;
    }

    public VpnApiFactory() {
        super(2);
    }
}
