package com.quavotix.free.vpn;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import com.module.vpncore.VpnStatusService;
import com.quavotix.free.AppTest;
import com.quavotix.free.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.vpn.engine.VpnStatusManager;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen with its VpnHelper bound to a real VpnStatusService, opened once the start task has loaded
 * the config and the stand-in's server list: one free server on 127.0.0.1 with the ports {@link #serve} names.
 */
public abstract class VpnTest extends AppTest {
    protected MainActivity main;
    /** Every state the screen was given, in order. */
    protected final List<ConnectionState> shown = new ArrayList<>();

    @BeforeClass
    public static void serveOpenPorts() {
        // ${tcp}, ${udp} and ${ike} become api's open ports, those tcpPort(), udpPort() and
        // ikePort() return.
        serve("tcp:${tcp},udp:${udp}", "udp:${ike}");
    }

    @AfterClass
    public static void restoreServerList() {
        // A null answer puts back the usual server list for the next test class.
        api.answer("vpslist", null);
    }

    protected static void serve(String oports, String tports) {
        api.answer("vpslist", "{\"status\": 200, \"message\": \"ok\", \"cert_url\": \"${base}client/cert\", \"cert_ver\": 2,"
                + " \"servers\": [{\"alisa_name\": \"US New York\", \"country\": \"US\", \"city\": \"New York\", \"host\": \"127.0.0.1\","
                + " \"oports\": \"" + oports + "\", \"tports\": \"" + tports + "\", \"osType\": 1}], \"pro_servers\": []}");
    }

    /** A port on 127.0.0.1 that nothing listens on. */
    protected static int closedPort(boolean tcp) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        if (tcp) {
            // Port 0 gets a free port; the socket closes on return, so nothing listens on it any
            // more.
            try (ServerSocket socket = new ServerSocket(0, 1, loopback)) {
                return socket.getLocalPort();
            }
        }
        try (DatagramSocket socket = new DatagramSocket(0, loopback)) {
            return socket.getLocalPort();
        }
    }

    @Before
    public void bindVpnService() {
        // the view models of earlier tests' screens still listen to the process-wide state
        VpnStatusManager.getInstance().listeners.clear();
        // Every test starts from DISCONNECTED, whatever an earlier test left.
        VpnStatusManager.getInstance().state = ConnectionState.DISCONNECTED;
        Application app = RuntimeEnvironment.getApplication();
        VpnStatusService service = Robolectric.buildService(VpnStatusService.class).create().get();
        // Binding to VpnStatusService hands out this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnStatusService.class), service.onBind(null));
    }

    protected void home() throws InterruptedException {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Waits for the config and server list files the start task writes.
        assertTrue(waitFor(() -> new File(cache, "config_file_name/config_data").exists()
                && new File(cache, "vpn_file_name/vpn_data").exists(), 20000));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // JUnit makes a new instance for each test, so shown holds only this test's states.
        main.getViewModel().getConnectStatus().observeForever(shown::add);
        // The view model picks a server asynchronously; connect needs one.
        assertTrue(waitFor(() -> main.getViewModel().serverLiveData.getValue() != null, 10000));
    }

    /** Taps connect, allows the VPN and closes the subscribe offer, as a user who does not subscribe. */
    protected void tapConnect() {
        main.binding.connectView.performClick();
        ShadowActivity.IntentForResult asked;
        // Every request started is answered: 1001 with cancel, implicit ones with OK; others are
        // left unanswered.
        while ((asked = shadowOf(main).getNextStartedActivityForResult()) != null) {
            if (asked.requestCode == 1001) {
                shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
            } else if (asked.intent.getComponent() == null) {
                shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, null);
            }
        }
    }

    protected ConnectionState state() {
        return main.getViewModel().getConnectStatus().getValue();
    }
}
