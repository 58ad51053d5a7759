/*
 * Koin definition that builds the Retrofit instance that ConfigApiFactory and VpnApiFactory turn
 * into API implementations. It combines a base URL with the OkHttpClient and GsonConverterFactory
 * resolved from the scope. All calls therefore pass through that client's interceptors.
 */
package app.base2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RetrofitFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The base URL is a setting (system property api.base.url); runs and tests point it at the local server
        String baseUrl = System.getProperty("api.base.url", "https://api.service.example/");
        // Without the property, the default URL is used. Retrofit's baseUrl throws
        // IllegalArgumentException unless the path ends in "/". For example, a value ending in
        // "/api" fails, while "/api/" works.
        Intrinsics.checkNotNullParameter(baseUrl, "$this$toHttpUrl");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
        // Only the Gson converter is registered, so every request and response body type must be
        // one Gson can convert.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
                .addConverterFactory((GsonConverterFactory) scope.get(Reflection.getOrCreateKotlinClass(GsonConverterFactory.class), null, null)).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …tory>())\n        .build()");
        return retrofit;
    }

    public RetrofitFactory() {
        super(2);
    }

}
