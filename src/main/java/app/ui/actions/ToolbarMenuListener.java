/*
 * Opens the location screen or the subscription screen from the main toolbar menu.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.quavotix.free.R;
import com.quavotix.free.billing.SubscribeActivity;
import com.quavotix.free.ui.LocationActivity;
import com.quavotix.free.ui.MainActivity;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MainActivity activity;

    public ToolbarMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Both known ids set a target class and share the single startActivity call at the end. Every
     * other id is ignored, and every path returns true, which marks the click as handled.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Activity mainActivity;
        Class activityClass;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_toolbar_location) {
            mainActivity = this.activity;
            activityClass = LocationActivity.class;
        } else if (itemId != R.id.menu_toolbar_sub) {
            return true;
        } else {
            mainActivity = this.activity;
            activityClass = SubscribeActivity.class;
        }
        // The explicit intent names its class directly, so no other app can receive it.
        mainActivity.startActivity(new Intent(this.activity, activityClass));
        return true;
    }
}
