package app.ui.actions;

import app.shortcut.db.Shortcut;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Comparator;

/**
 * Orders shortcuts by appName, ignoring case, so "apple" and "Apple" compare as 0. A null appName
 * throws.
 */
public final class NameComparator<T> implements Comparator {
    public static final NameComparator INSTANCE = new NameComparator<>();

    @Override
    public int compare(Object obj, Object obj2) {
        Shortcut shortcut = (Shortcut) obj;
        Shortcut shortcut2 = (Shortcut) obj2;
        String name = shortcut.appName;
        Intrinsics.checkNotNull(name);
        String otherName = shortcut2.appName;
        Intrinsics.checkNotNull(otherName);
        return StringsKt.compareTo(name, otherName, true);
    }
}
