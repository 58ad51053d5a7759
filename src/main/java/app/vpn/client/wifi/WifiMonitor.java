package app.vpn.client.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.koin.java.KoinJavaComponent;

import androidx.lifecycle.MutableLiveData;

/**
 * The Wi-Fi connection info, connection state and on/off as LiveData. While any of them is
 * observed, the system's Wi-Fi and connectivity broadcasts are received and each one refreshes all
 * three from WifiManager and ConnectivityManager.
 */
public final class WifiMonitor extends BroadcastReceiver {
    public static final WifiMonitor INSTANCE = new WifiMonitor();
    public static final MutableLiveData<WifiInfo> wifiInfo = new Source<>();
    public static final MutableLiveData<NetworkInfo.DetailedState> wifiState = new Source<>();
    public static final MutableLiveData<Boolean> wifiEnabled = new Source<>();
    /**
     * How many of the three sources have an active observer; LiveData changes it only on the main
     * thread.
     */
    private static int activeCount;

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // setValue needs the main thread; a receiver registered without a handler runs there.
        wifiEnabled.setValue(wifiManager.isWifiEnabled());
        wifiInfo.setValue(wifiManager.getConnectionInfo());
        // A missing Wi-Fi NetworkInfo counts as DISCONNECTED, so observers never get null.
        wifiState.setValue(networkInfo == null ? NetworkInfo.DetailedState.DISCONNECTED : networkInfo.getDetailedState());
    }

    /** Registers the receiver when the first of the three gets an active observer, and reads the current values. */
    private static final class Source<T> extends MutableLiveData<T> {
        @Override
        protected void onActive() {
            // Only the first active source registers, so one receiver serves all three.
            if (activeCount++ == 0) {
                Context context = KoinJavaComponent.get(Context.class);
                IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(INSTANCE, filter);
                // Called once by hand with a null intent so the values are filled before any
                // broadcast; onReceive never reads the intent.
                INSTANCE.onReceive(context, null);
            }
        }

        @Override
        protected void onInactive() {
            // The receiver stays while any of the three is still observed.
            if (--activeCount == 0) {
                KoinJavaComponent.get(Context.class).unregisterReceiver(INSTANCE);
            }
        }
    }
}
