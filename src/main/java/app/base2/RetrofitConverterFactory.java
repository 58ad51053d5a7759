/*
 * Koin definition that wraps the scope's Gson in a GsonConverterFactory. RetrofitFactory resolves
 * it and registers it, so request and response bodies are converted with that Gson and its
 * settings.
 */
package app.base2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RetrofitConverterFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final RetrofitConverterFactory INSTANCE = new RetrofitConverterFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Requires a Gson definition in the graph; any configuration of that Gson, such as lenient
        // parsing, carries into every conversion.
        com.google.gson.Gson gson = (com.google.gson.Gson) scope.get(Reflection.getOrCreateKotlinClass(com.google.gson.Gson.class), null, null);
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        Intrinsics.checkNotNullExpressionValue(converterFactory, "GsonConverterFactory.create(get())");
        return converterFactory;
    }

    public RetrofitConverterFactory() {
        // Arity 2 matches invoke's receiver scope and definition parameters.
        super(2);
    }
}
