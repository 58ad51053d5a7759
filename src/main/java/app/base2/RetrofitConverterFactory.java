package app.base2;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

public final class RetrofitConverterFactory extends h implements p_2 {
    public static final RetrofitConverterFactory INSTANCE = new RetrofitConverterFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        com.google.gson.Gson gson = (com.google.gson.Gson) scope.get(l_2.a(com.google.gson.Gson.class), null, null);
        retrofit2.converter.gson.GsonConverterFactory create = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        g.d(create, "GsonConverterFactory.create(get())");
        return create;
    }

    public RetrofitConverterFactory() {
        super(2);
    }
}
