package app.base2;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;

public final class LoggingInterceptorFactory extends h implements p_2 {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        s.p0.a interceptor = new s.p0.a(null, 1);
        s.p0.a.a_2 level = s.p0.a.a_2.BODY;
        g.e(level, "level");
        interceptor.b_3 = level;
        return interceptor;
    }

    public LoggingInterceptorFactory() {
        super(2);
    }
}
