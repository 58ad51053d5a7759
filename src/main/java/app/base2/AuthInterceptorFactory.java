package app.base2;

import app.network.interceptor.EncryptionInterceptor;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;

public final class AuthInterceptorFactory extends h implements p_2 {
    public static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        return new EncryptionInterceptor();
    }

    public AuthInterceptorFactory() {
        super(2);
    }
}
