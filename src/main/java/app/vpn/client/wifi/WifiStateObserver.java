package app.vpn.client.wifi;

import android.net.NetworkInfo;

import androidx.lifecycle.Observer;

import com.quavotix.free.wifi.WifiHomeActivity;

/**
 * Shows the state of the Wi-Fi connection (connected, connecting, disconnected ...) on the home
 * screen.
 */
public final class WifiStateObserver implements Observer<NetworkInfo.DetailedState> {
    private final WifiHomeActivity activity;

    public WifiStateObserver(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(NetworkInfo.DetailedState state) {
        // Shows the enum name as it is, e.g. CONNECTED; WifiMonitor never sets null here.
        activity.binding.tvState.setText(state.name());
    }
}
