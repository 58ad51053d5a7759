/*
 * Handles child-view taps in the shortcut list by adding or deleting the tapped shortcut through
 * the activity's view model, while keeping the static pendingShortcuts collection in step with
 * each entry's enabled flag.
 */
package app.ui.actions;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quavotix.free.ui.ShortcutActivity;

import app.shortcut.db.Shortcut;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutItemClickListener implements OnItemChildClickListener {
    public final ShortcutActivity activity;

    public ShortcutItemClickListener(ShortcutActivity shortcutActivity) {
        activity = shortcutActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // The position indexes the static cachedShortcuts list, not the adapter's data; an
            // out-of-range position or any other exception below is printed and ignored.
            Shortcut shortcut = ShortcutActivity.cachedShortcuts.get(position);
            if (Intrinsics.areEqual(shortcut.appName, "link")) {
                // A "link" entry can only be deleted here; a disabled link is left unchanged.
                if (shortcut.enabled) {
                    Intrinsics.checkNotNull(shortcut.id);
                    activity.getViewModel().deleteShortcut(shortcut.id);
                }
            } else if (!shortcut.enabled) {
                // Enabled and disabled toggle: enabling takes the entry out of pendingShortcuts
                // and saves it, while disabling puts it back and deletes it by id.
                shortcut.enabled = true;
                ShortcutActivity.pendingShortcuts.remove(shortcut);
                activity.getViewModel().addShortcut(shortcut);
            } else {
                // The flag is changed before the view-model call, so the in-memory entry shows the
                // new state even if that call throws.
                shortcut.enabled = false;
                ShortcutActivity.pendingShortcuts.add(shortcut);
                Intrinsics.checkNotNull(shortcut.id);
                activity.getViewModel().deleteShortcut(shortcut.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
