/*
 * Keeps ShortcutActivity's three static lists in step and refreshes its adapter when either of two
 * LiveData sources changes: kind 0 receives the saved shortcuts, and kind 1 a full replacement for
 * pendingShortcuts. Both kinds rebuild cachedShortcuts as the saved shortcuts followed, when fewer
 * than five are saved, by pendingShortcuts, and hand that list to the adapter.
 */
package unnamed;

import com.quavotix.free.ui.ShortcutActivity;

import app.ui.actions.NameComparator;
import app.shortcut.db.Shortcut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutListObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        if (kind == 0) {
            List<Shortcut> saved = (List) value;
            Intrinsics.checkNotNullExpressionValue(saved, "it");
            Intrinsics.checkNotNullParameter(saved, "<set-?>");
            // A copy: kind 1 clears shortcuts and refills it from the view model's list.
            ShortcutActivity.shortcuts = new ArrayList<>(saved);
            ShortcutActivity.cachedShortcuts.clear();
            ShortcutActivity.cachedShortcuts.addAll(ShortcutActivity.shortcuts);
            // Only kind 0 sorts pendingShortcuts with NameComparator, so a list delivered through
            // kind 1 stays in its given order until the next kind 0 update.
            Collections.sort(ShortcutActivity.pendingShortcuts, NameComparator.INSTANCE);
            // Example: 3 saved and 10 pending give 13 adapter rows, saved first; 5 saved give just
            // those 5.
            if (ShortcutActivity.shortcuts.size() < 5) {
                ShortcutActivity.cachedShortcuts.addAll(ShortcutActivity.pendingShortcuts);
            }
            ((ShortcutActivity) this.owner).getAdapter().setList(ShortcutActivity.cachedShortcuts);
        } else if (kind == 1) {
            List<Shortcut> installed = (List) value;
            ShortcutActivity shortcutActivity = (ShortcutActivity) this.owner;
            // The saved list is re-read from the view model rather than taken from the static
            // copy; if the view model has no value yet, the last copy is kept.
            List<Shortcut> currentShortcuts = shortcutActivity.getViewModel().shortcuts.getValue();
            if (currentShortcuts != null) {
                Intrinsics.checkNotNullExpressionValue(currentShortcuts, "it");
                ShortcutActivity.shortcuts.clear();
                ShortcutActivity.shortcuts.addAll(currentShortcuts);
            }
            Intrinsics.checkNotNullExpressionValue(installed, "it");
            // Each delivery holds the whole installed list, so it replaces the earlier one.
            ShortcutActivity.pendingShortcuts.clear();
            ShortcutActivity.pendingShortcuts.addAll(installed);
            ShortcutActivity.cachedShortcuts.clear();
            ShortcutActivity.cachedShortcuts.addAll(ShortcutActivity.shortcuts);
            // As in kind 0: at 5 shortcuts no more apps are offered.
            if (ShortcutActivity.shortcuts.size() < 5) {
                ShortcutActivity.cachedShortcuts.addAll(ShortcutActivity.pendingShortcuts);
            }
            ((ShortcutActivity) this.owner).getAdapter().setList(ShortcutActivity.cachedShortcuts);
        } else {
            throw null;
        }
    }

    public ShortcutListObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
