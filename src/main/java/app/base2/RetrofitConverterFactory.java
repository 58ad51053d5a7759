package app.base2;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

public final class RetrofitConverterFactory extends h implements p_2 {
    public static final RetrofitConverterFactory INSTANCE = new RetrofitConverterFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        e.g.e.j gson = (e.g.e.j) scope.a(l_2.a(e.g.e.j.class), null, null);
        v.g0.a.a create = new v.g0.a.a(gson);
        g.d(create, "GsonConverterFactory.create(get())");
        return create;
    }

    public RetrofitConverterFactory() {
        super(2);
    }
}
