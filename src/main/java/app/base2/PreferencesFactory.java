/*
 * Koin definition that opens the app-private SharedPreferences file named "configure", using the
 * Context registered in the scope.
 */
package app.base2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PreferencesFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Within one process, Android returns the same SharedPreferences object for the same name,
        // so every resolution shares the same in-memory state. MODE_PRIVATE limits the file to
        // this app.
        SharedPreferences sharedPreferences = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getSharedPreferences("configure", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "get<Context>().getShared…re\",Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public PreferencesFactory() {
        // Arity 2: the receiver scope and the definition parameters.
        super(2);
    }
}
