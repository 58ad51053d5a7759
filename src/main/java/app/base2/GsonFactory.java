/*
 * Koin definition that supplies the Gson instance. RetrofitConverterFactory resolves it to build
 * the converter that Retrofit uses for request and response bodies.
 */
package app.base2;

import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class GsonFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Default settings, with lenient parsing
        com.google.gson.Gson gson = new GsonBuilder().setLenient().create();
        // Lenient mode lets this Gson accept JSON that strict parsing rejects, such as unquoted
        // names or single-quoted strings. Every converter built from it inherits that.
        Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          …t()\n            .create()");
        return gson;
    }

    public GsonFactory() {
        super(2);
    }
}
