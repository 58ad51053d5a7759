package app.vpn.client.wifi;

import android.widget.Toast;

import com.quavotix.free.R;
import com.quavotix.free.wifi.WifiListActivity;

import java.util.List;

import j.g.a.f;

/**
 * With a location permission granted the list screen shows the scanned networks; with none it
 * says that listing needs it.
 */
public final class LocationPermissionCallback implements f.Callback {
    private final WifiListActivity activity;

    public LocationPermissionCallback(WifiListActivity activity) {
        this.activity = activity;
    }

    /**
     * With nothing granted a toast explains and the list stays without adapter; any one granted
     * permission is enough to scan.
     */
    @Override
    public void onResult(List<String> granted, List<String> denied) {
        if (granted.isEmpty()) {
            Toast.makeText(activity, R.string.wifi_location_denied, Toast.LENGTH_LONG).show();
            return;
        }
        // The adapter is attached before the scan, so the rows from its first results land in the
        // visible list.
        activity.binding.recyclerView.setAdapter(activity.getHelper());
        activity.getHelper().scan(activity);
    }
}
