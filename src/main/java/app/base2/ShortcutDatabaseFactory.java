/*
 * Koin definition that builds the Room database for shortcuts, using the Context from the scope
 * and the database name "shortcut_database". ShortcutDaoFactory obtains the DAO from the instance
 * it returns.
 */
package app.base2;

import android.content.Context;

import com.quavotix.free.database.ShortcutDataBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShortcutDatabaseFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ShortcutDatabaseFactory INSTANCE = new ShortcutDatabaseFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Built with Room's defaults: database access on the main thread throws, and a schema
        // version change needs a migration before the database opens. Each invoke builds a new
        // database object, so sharing depends on how the definition is registered.
        androidx.room.RoomDatabase database = androidx.room.Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), ShortcutDataBase.class, "shortcut_database").build();
        Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(get…se\")\n            .build()");
        return (ShortcutDataBase) database;
    }

    public ShortcutDatabaseFactory() {
        // Arity 2: the receiver scope and the definition parameters.
        super(2);
    }
}
