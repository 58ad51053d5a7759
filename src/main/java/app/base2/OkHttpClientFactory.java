package app.base2;

import app.network.interceptor.EncryptionInterceptor;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory extends h implements p_2 {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor loggingInterceptor = (Interceptor) scope.get(l_2.a(okhttp3.logging.HttpLoggingInterceptor.class), null, null);
        g.e(loggingInterceptor, "interceptor");
        builder.addInterceptor(loggingInterceptor);
        Interceptor encryptionInterceptor = (Interceptor) scope.get(l_2.a(EncryptionInterceptor.class), null, null);
        g.e(encryptionInterceptor, "interceptor");
        builder.addInterceptor(encryptionInterceptor);
        return builder.build();
    }

    public OkHttpClientFactory() {
        super(2);
    }
}
