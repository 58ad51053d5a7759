/*
 * Koin definition that assembles the OkHttpClient used by RetrofitFactory. It resolves the logging
 * interceptor and the EncryptionInterceptor from the scope and adds both as application
 * interceptors. Everything else keeps OkHttp's builder defaults.
 */
package app.base2;

import app.network.interceptor.EncryptionInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OkHttpClientFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Looked up by the concrete HttpLoggingInterceptor class, so the definition must be
        // registered under that type.
        Interceptor loggingInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(okhttp3.logging.HttpLoggingInterceptor.class), null, null);
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        builder.addInterceptor(loggingInterceptor);
        Interceptor encryptionInterceptor = (Interceptor) scope.get(Reflection.getOrCreateKotlinClass(EncryptionInterceptor.class), null, null);
        Intrinsics.checkNotNullParameter(encryptionInterceptor, "interceptor");
        // Application interceptors run in the order added. The logging interceptor therefore sees
        // each request before EncryptionInterceptor does and sees each response after it; swapping
        // these two calls changes what gets logged.
        builder.addInterceptor(encryptionInterceptor);
        return builder.build();
    }

    public OkHttpClientFactory() {
        super(2);
    }
}
