/*
 * Koin definition that constructs a MainViewModel without resolving any dependencies. The scope
 * and parameters are only null-checked.
 */
package app.base2;

import app.location.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MainViewModelFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final MainViewModelFactory INSTANCE = new MainViewModelFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new MainViewModel();
    }

    public MainViewModelFactory() {
        // Arity 2 matches invoke's receiver scope and definition parameters.
        super(2);
    }
}
