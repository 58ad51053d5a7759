/*
 * Koin definition that exposes the shortcut DAO. It resolves the ShortcutDataBase from the scope
 * and returns its shortcutDao(), so resolving the DAO also resolves the database definition.
 */
package app.base2;

import com.quavotix.free.database.ShortcutDataBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShortcutDaoFactory extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ShortcutDaoFactory INSTANCE = new ShortcutDaoFactory();

    @Override
    public Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Fails unless a ShortcutDataBase definition is registered in the same graph.
        return ((ShortcutDataBase) scope.get(Reflection.getOrCreateKotlinClass(ShortcutDataBase.class), null, null)).shortcutDao();
    }

    public ShortcutDaoFactory() {
        super(2);
    }
}
