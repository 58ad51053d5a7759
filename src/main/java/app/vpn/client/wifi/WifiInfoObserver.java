package app.vpn.client.wifi;

import android.net.wifi.WifiInfo;

import androidx.lifecycle.Observer;

import com.quavotix.free.wifi.WifiHomeActivity;

/**
 * Shows the name (SSID) of the Wi-Fi network on the home screen, without the quotes the system
 * puts around it.
 */
public final class WifiInfoObserver implements Observer<WifiInfo> {
    private final WifiHomeActivity activity;

    public WifiInfoObserver(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WifiInfo wifiInfo) {
        // A null info clears the name; every double quote is removed, including any inside the
        // name.
        activity.binding.tvName.setText(wifiInfo == null ? "" : wifiInfo.getSSID().replace("\"", ""));
    }
}
