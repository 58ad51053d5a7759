/*
 * Koin definition that builds the ConfigApi service. It fetches the Retrofit instance registered
 * in the scope and lets Retrofit generate the interface implementation. The definition parameters
 * are null-checked but not otherwise used.
 */
package app.base2;

import app.network.api.ConfigApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConfigApiFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ConfigApiFactory INSTANCE = new ConfigApiFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution fails unless a Retrofit definition is registered in the same Koin graph.
        Object api = ((Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ConfigApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "get<Retrofit>().create(ConfigApi::class.java)");
        return (ConfigApi) api;
    }

    public ConfigApiFactory() {
        // Arity 2 matches invoke's two arguments, the receiver scope and the definition
        // parameters.
        super(2);
    }
}
