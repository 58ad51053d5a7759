package app.vpn.client.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.quavotix.free.wifi.WifiHomeActivity;

/**
 * Switches Wi-Fi on or off. From Android 10 on the system refuses this to apps, so there the
 * system's Wi-Fi panel is opened for the user to switch it.
 */
public final class HomeSwitchClickListener implements View.OnClickListener {
    private final WifiHomeActivity activity;

    public HomeSwitchClickListener(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The WifiManager comes from the application context, so it holds no reference to the
        // activity.
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // setWifiEnabled returns false when refused. Below API 29 a refusal opens nothing.
        if (!wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled()) && Build.VERSION.SDK_INT >= 29) {
            // Opened only when the toggle was refused on API 29 or later.
            activity.startActivity(new Intent(Settings.Panel.ACTION_WIFI));
        }
    }
}
