/*
 * Routes selections in the main navigation drawer. Some items open another screen, while others
 * open a web page, a share chooser or the rating dialog.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import app.base.dialog.RateDialog;
import com.google.android.material.navigation.NavigationView;
import com.quavotix.free.R;
import com.quavotix.free.ui.AboutActivity;
import com.quavotix.free.ui.AccountActivity;
import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.ProxyActivity;

public final class NavigationMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Items that open a screen only pick the target class and fall through to the shared
     * startActivity at the end; the other items act inline and return early. Every path returns
     * true, which tells NavigationView to show the item as selected. This includes unknown ids,
     * which do nothing else.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Activity mainActivity;
        Class activityClass;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_navigation_account) {
            mainActivity = this.activity;
            activityClass = AccountActivity.class;
        } else if (itemId == R.id.menu_navigation_privacy) {
            LinkHelpersKt.openLink(this.activity, "http://appsite.example/privacy.html");
            return true;
        } else if (itemId == R.id.menu_navigation_about) {
            mainActivity = this.activity;
            activityClass = AboutActivity.class;
        } else if (itemId == R.id.menu_navigation_apps) {
            mainActivity = this.activity;
            activityClass = ProxyActivity.class;
        } else if (itemId == R.id.menu_navigation_share) {
            // The share text ends with this app's own package name, so the shared store address
            // follows whatever package the app runs as.
            String shareText = "Best Free Vpn app download now.\nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.setType("text/plain");
            // Wrapping the intent in a chooser makes the system ask for a target each time instead
            // of using a remembered default.
            this.activity.startActivity(Intent.createChooser(intent, ""));
            return true;
        } else if (itemId == R.id.menu_navigation_feedback) {
            new RateDialog(this.activity).show();
            return true;
        } else {
            return true;
        }
        mainActivity.startActivity(new Intent(this.activity, activityClass));
        return true;
    }
}
