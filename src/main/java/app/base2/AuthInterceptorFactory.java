package app.base2;

import app.network.interceptor.EncryptionInterceptor;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;

public final class AuthInterceptorFactory extends h implements p_2 {
    public static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        return new EncryptionInterceptor();
    }

    public AuthInterceptorFactory() {
        super(2);
    }
}
