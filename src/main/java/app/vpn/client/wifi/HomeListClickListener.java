package app.vpn.client.wifi;

import android.content.Intent;
import android.view.View;

import com.quavotix.free.wifi.WifiHomeActivity;
import com.quavotix.free.wifi.WifiListActivity;

/**
 * Opens the list of nearby networks; WifiListActivity asks for the location permission itself.
 */
public final class HomeListClickListener implements View.OnClickListener {
    private final WifiHomeActivity activity;

    public HomeListClickListener(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starts the list screen with no extras.
        activity.startActivity(new Intent(activity, WifiListActivity.class));
    }
}
