package app.base2;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory extends h implements p_2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        // The base URL is a setting (system property api.base.url); runs and tests point it at the local server
        String str = System.getProperty("api.base.url", "https://api.service.example/");
        g.e(str, "$this$toHttpUrl");
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(l_2.a(OkHttpClient.class), null, null);
        Retrofit build = new Retrofit.Builder().baseUrl(str).client(okHttpClient)
                .addConverterFactory((GsonConverterFactory) scope.get(l_2.a(GsonConverterFactory.class), null, null)).build();
        g.d(build, "Retrofit.Builder()\n     …tory>())\n        .build()");
        return build;
    }

    public RetrofitFactory() {
        super(2);
    }

}
