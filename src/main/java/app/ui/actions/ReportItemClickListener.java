/*
 * Handles taps on the report list: every row except the last launches a shortcut's target, and the
 * last row opens ShortcutActivity.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quavotix.free.ui.ReportActivity;
import com.quavotix.free.ui.ShortcutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReportItemClickListener implements OnItemClickListener {
    public final ReportActivity activity;

    public ReportItemClickListener(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The final row is the "add" entry that ReportListObserver appends, so any position from
        // size - 1 up takes the else branch; with 3 items, positions 0 and 1 launch and position 2
        // opens ShortcutActivity.
        if (position < activity.items.size() - 1) {
            // For "link" rows the packageName field is handed to openLink instead of to the
            // package manager.
            if (Intrinsics.areEqual(activity.items.get(position).appName, "link")) {
                String packageName = activity.items.get(position).packageName;
                Intrinsics.checkNotNull(packageName);
                LinkHelpersKt.openLink(activity, packageName);
            } else {
                String packageName = activity.items.get(position).packageName;
                Intrinsics.checkNotNull(packageName);
                // Any failure to start the app is printed and ignored, so the tap has no visible
                // effect.
                try {
                    activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            activity.startActivity(new Intent(activity, ShortcutActivity.class));
        }
    }
}
