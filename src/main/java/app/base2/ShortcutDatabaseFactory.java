package app.base2;

import android.content.Context;

import com.quavotix.free.database.ShortcutDataBase;

import r.u.a.p_2;
import r.u.b.g;
import r.u.b.h;
import r.u.b.l_2;

public final class ShortcutDatabaseFactory extends h implements p_2 {
    public static final ShortcutDatabaseFactory INSTANCE = new ShortcutDatabaseFactory();

    @Override // r.u.a.p_2
    public Object h(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        g.e(scope, "$receiver");
        g.e(parameters, "it");
        androidx.room.RoomDatabase database = androidx.room.Room.databaseBuilder((Context) scope.get(l_2.a(Context.class), null, null), ShortcutDataBase.class, "shortcut_database").build();
        g.d(database, "Room.databaseBuilder(get…se\")\n            .build()");
        return (ShortcutDataBase) database;
    }

    public ShortcutDatabaseFactory() {
        super(2);
    }
}
