package app.base2;

import app.network.interceptor.EncryptionInterceptor;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import s.a0;
import s.d0;

public final class OkHttpClientFactory extends h implements p_2 {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        d0.a builder = new d0.a();
        a0 loggingInterceptor = (a0) scope.a(l_2.a(s.p0.a.class), null, null);
        g.e(loggingInterceptor, "interceptor");
        builder.c_3.add(loggingInterceptor);
        a0 encryptionInterceptor = (a0) scope.a(l_2.a(EncryptionInterceptor.class), null, null);
        g.e(encryptionInterceptor, "interceptor");
        builder.c_3.add(encryptionInterceptor);
        return new d0(builder);
    }

    public OkHttpClientFactory() {
        super(2);
    }
}
