package app.base2;

import android.content.Context;
import android.content.SharedPreferences;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

public final class PreferencesFactory extends h implements p_2 {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        SharedPreferences sharedPreferences = ((Context) scope.get(l_2.a(Context.class), null, null)).getSharedPreferences("configure", 0);
        g.d(sharedPreferences, "get<Context>().getShared…re\",Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public PreferencesFactory() {
        super(2);
    }
}
