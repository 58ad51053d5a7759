package app.vpn.client.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;

import com.quavotix.free.R;
import com.quavotix.free.wifi.WifiHomeActivity;
import com.quavotix.free.wifi.WifiReportActivity;

/**
 * Checks the connection and opens WifiReportActivity with one finding per problem: "dns" when the
 * active network has no DNS server, "net" when there is no connected network, "wifi" when Wi-Fi is
 * not connected. No extra means no problem.
 */
public final class HomeCheckClickListener implements View.OnClickListener {
    private final WifiHomeActivity activity;

    public HomeCheckClickListener(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        // No active network means no link properties, and that counts as a DNS finding.
        LinkProperties linkProperties = network == null ? null : connectivityManager.getLinkProperties(network);
        NetworkInfo active = connectivityManager.getActiveNetworkInfo();
        // Wi-Fi is checked on its own, so a working mobile-data connection still gives a "wifi"
        // finding.
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        Intent intent = new Intent(activity, WifiReportActivity.class);
        // The checks are independent and can all fire together; with no network at all, all three
        // extras are set.
        if (linkProperties == null || linkProperties.getDnsServers().isEmpty()) {
            intent.putExtra("dns", activity.getString(R.string.wifi_check_dns));
        }
        if (active == null || !active.isConnected()) {
            intent.putExtra("net", activity.getString(R.string.wifi_check_net));
        }
        if (wifi == null || !wifi.isConnected()) {
            intent.putExtra("wifi", activity.getString(R.string.wifi_check_wifi));
        }
        activity.startActivity(intent);
    }
}
