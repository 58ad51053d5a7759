/*
 * Koin definition whose invoke builds a new EncryptionInterceptor with no arguments.
 * OkHttpClientFactory resolves it and adds it to the client's interceptor chain.
 */
package app.base2;

import app.network.interceptor.EncryptionInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class EncryptionInterceptorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * invoke keeps no state, so the one shared instance serves every resolution.
     */
    public static final EncryptionInterceptorFactory INSTANCE = new EncryptionInterceptorFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new EncryptionInterceptor();
    }

    public EncryptionInterceptorFactory() {
        // Arity 2: the receiver scope and the definition parameters.
        super(2);
    }
}
