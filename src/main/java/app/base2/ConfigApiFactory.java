package app.base2;

import app.network.api.ConfigApi;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import v.b0;

public final class ConfigApiFactory extends h implements p_2 {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        Object b = ((b0) scope.a(l_2.a(b0.class), null, null)).b(ConfigApi.class);
        g.d(b, "get<Retrofit>().create(ConfigApi::class.java)");
        return (ConfigApi) b;
    }

    public ConfigApiFactory() {
        super(2);
    }
}
