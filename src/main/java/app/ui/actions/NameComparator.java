/*
 * Orders Shortcut objects by appName, ignoring case, through one shared INSTANCE.
 */
package app.ui.actions;

import app.shortcut.db.Shortcut;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Comparator;

public final class NameComparator<T> implements Comparator {
    public static final NameComparator INSTANCE = new NameComparator<>();

    @Override
    public int compare(Object first, Object second) {
        Shortcut shortcut = (Shortcut) first;
        Shortcut otherShortcut = (Shortcut) second;
        String name = shortcut.appName;
        // A null appName fails this check with an exception instead of being sorted, and arguments
        // that are not Shortcut fail the casts above.
        Intrinsics.checkNotNull(name);
        String otherName = otherShortcut.appName;
        Intrinsics.checkNotNull(otherName);
        return StringsKt.compareTo(name, otherName, true);
    }
}
