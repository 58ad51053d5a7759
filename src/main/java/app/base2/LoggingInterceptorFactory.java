/*
 * Koin definition for OkHttp's logging interceptor. Its level follows the build flag: BODY logs
 * full requests and responses when BuildFlags.DEBUG is true, and NONE logs nothing otherwise.
 * OkHttpClientFactory adds it to the client.
 */
package app.base2;

import com.quavotix.free.config.BuildFlags;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoggingInterceptorFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // Bodies are logged in debug builds only
        okhttp3.logging.HttpLoggingInterceptor.Level level = BuildFlags.DEBUG ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE;
        Intrinsics.checkNotNullParameter(level, "level");
        // At level NONE the interceptor stays in the chain but passes calls straight through
        // without writing anything.
        interceptor.setLevel(level);
        return interceptor;
    }

    public LoggingInterceptorFactory() {
        // Arity 2: the receiver scope and the definition parameters.
        super(2);
    }
}
