package app.vpn.client.wifi;

import androidx.lifecycle.Observer;

import com.quavotix.free.R;
import com.quavotix.free.wifi.WifiHomeActivity;

/**
 * Shows on the home screen whether Wi-Fi is on or off.
 */
public final class WifiEnabledObserver implements Observer<Boolean> {
    private final WifiHomeActivity activity;

    public WifiEnabledObserver(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean enabled) {
        // Unboxing needs a non-null value; WifiMonitor only ever sets isWifiEnabled() results,
        // never null.
        activity.binding.tvEnabled.setText(enabled ? R.string.wifi_on : R.string.wifi_off);
    }
}
