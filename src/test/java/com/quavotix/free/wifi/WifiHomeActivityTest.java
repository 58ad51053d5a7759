/*
 * Tests WifiHomeActivity against Robolectric's shadow Wi-Fi and connectivity managers. Before each
 * test Wi-Fi is on with SSID HomeNet; a test may also set the Wi-Fi NetworkInfo state, then
 * launches the screen and checks its labels, the report the check starts, the list it opens or the
 * on/off switch. launch() keeps the controller so tearDown can take the activity through pause,
 * stop and destroy.
 */
package com.quavotix.free.wifi;

import com.quavotix.free.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

public class WifiHomeActivityTest extends AppTest {
    /**
     * The managers come from the application context and are the objects shadowOf configures
     * below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    private final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Set by launch(); every test must call launch, since tearDown uses the controller.
     */
    private ActivityController<WifiHomeActivity> controller;

    @Before
    public void setUp() {
        // setUp runs before each test, so every launch sees Wi-Fi enabled and connection info with
        // SSID HomeNet.
        wifiManager.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private WifiHomeActivity launch() {
        controller = Robolectric.buildActivity(WifiHomeActivity.class).setup();
        // Idling the main looper lets work the activity posts during setup run before labels are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void setWifi(NetworkInfo.DetailedState state) {
        // The coarse state follows the detailed one: CONNECTED gives CONNECTED and any other
        // detailed state gives DISCONNECTED; type is TYPE_WIFI, subtype 0, available true.
        shadowOf(connectivityManager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(state,
                ConnectivityManager.TYPE_WIFI, 0, true, state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void showsWifiNameStateAndOnOff() {
        setWifi(NetworkInfo.DetailedState.CONNECTED);
        WifiHomeActivity activity = launch();
        assertEquals("HomeNet", activity.binding.tvName.getText().toString());
        // The state label must show the DetailedState name as text.
        assertEquals("CONNECTED", activity.binding.tvState.getText().toString());
        assertEquals("Wi-Fi is on", activity.binding.tvEnabled.getText().toString());
    }

    @Test
    public void checkReportsWhatIsWrong() {
        setWifi(NetworkInfo.DetailedState.DISCONNECTED);
        WifiHomeActivity activity = launch();
        // With Wi-Fi disconnected the check must report Wi-Fi and DNS findings and leave the net
        // extra null.
        activity.binding.btnCheck.performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("Wi-Fi is not connected.", report.getStringExtra("wifi"));
        assertEquals("No DNS server on this network.", report.getStringExtra("dns"));
        assertNull(report.getStringExtra("net"));
    }

    @Test
    public void listOpensNearbyNetworks() {
        // No NetworkInfo is set in this test before the list button is tapped.
        WifiHomeActivity activity = launch();
        activity.binding.btnList.performClick();
        assertEquals(WifiListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchTurnsWifiOff() {
        WifiHomeActivity activity = launch();
        // The switch turns Wi-Fi off on the shadow WifiManager, but the label must change only
        // after WIFI_STATE_CHANGED_ACTION is broadcast and the looper idles.
        activity.binding.btnSwitch.performClick();
        assertFalse(wifiManager.isWifiEnabled());
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wi-Fi is off", activity.binding.tvEnabled.getText().toString());
    }
}
