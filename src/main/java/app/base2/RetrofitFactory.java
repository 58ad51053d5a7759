package app.base2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

import s.d0;
import s.z;

import v.b0;
import v.t_2;
import v.x;

public final class RetrofitFactory extends h implements p_2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        u.b.c.n.a scope = (u.b.c.n.a) receiver;
        u.b.c.k.a parameters = (u.b.c.k.a) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        x platform = x.c;
        String str = "http://api.service.example/";
        g.e(str, "$this$toHttpUrl");
        z.a urlBuilder = new z.a();
        urlBuilder.d(null, str);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        d0 okHttpClient = (d0) scope.a(l_2.a(d0.class), null, null);
        z httpUrl = urlBuilder.a();
        List<String> list = httpUrl.g_2;
        if ("".equals(list.get(list.size() - 1))) {
            arrayList.add((v.h.a) scope.a(l_2.a(v.g0.a.a.class), null, null));
            Executor callbackExecutor = platform.a();
            ArrayList arrayList3 = new ArrayList(arrayList2);
            v.i callAdapterFactory = new v.i(callbackExecutor);
            arrayList3.addAll(platform.a ? Arrays.asList(new v.e_2.a[]{v.g.a, callAdapterFactory}) : Collections.singletonList(callAdapterFactory));
            ArrayList arrayList4 = new ArrayList((platform.a ? 1 : 0) + 1 + arrayList.size());
            arrayList4.add(new v.c());
            arrayList4.addAll(arrayList);
            arrayList4.addAll(platform.a ? Collections.singletonList(t_2.a) : Collections.emptyList());
            b0 build = new b0(okHttpClient, httpUrl, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), callbackExecutor, false);
            g.d(build, "Retrofit.Builder()\n     …tory>())\n        .build()");
            return build;
        }
        throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
    }

    public RetrofitFactory() {
        super(2);
    }

}
