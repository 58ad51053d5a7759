package app.base2;

import com.quavotix.free.config.BuildFlags;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;

public final class LoggingInterceptorFactory extends h implements p_2 {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
        // Bodies are logged in debug builds only
        okhttp3.logging.HttpLoggingInterceptor.Level level = BuildFlags.DEBUG ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE;
        g.e(level, "level");
        interceptor.setLevel(level);
        return interceptor;
    }

    public LoggingInterceptorFactory() {
        super(2);
    }
}
