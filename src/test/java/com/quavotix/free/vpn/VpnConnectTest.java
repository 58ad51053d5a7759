package com.quavotix.free.vpn;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;

import com.module.openvpn.core.OpenVPNStatusService;
import com.quavotix.free.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.network.VpnConfig;
import app.vpn.openvpn.core.IOpenVPNCallback;
import app.vpn.openvpn.core.IOpenVPNService;
import app.vpn.openvpn.core.LogItem;
import de.blinkt.openvpn.VpnProfile;
import app.vpn.engine.VpnStatusManager;
import app.vpn.engine.api.VpnConnection.ConnectionState;
import app.vpn.engine.model.VpnPortStatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VpnConnectTest extends VpnTest {
    private void connect() throws InterruptedException {
        home();
        tapConnect();
        // state() reads the view model's LiveData, so this polls until the connect work has posted
        // CONNECTED.
        assertTrue(waitFor(() -> state() == ConnectionState.CONNECTED, 15000));
    }

    @Test
    public void connectReachesTheServedPort() throws Exception {
        connect();
        // With the default served list, tcp:${tcp} comes first, so the first recorded port must be
        // the API server's accepting TCP port, reported open and TCP.
        VpnPortStatus port = VpnStatusManager.getInstance().ports.get(0);
        assertEquals(api.tcpPort(), port.getPort());
        assertTrue(port.isOpen() && port.isTcp());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // 876 is the id the connection notification is fetched under; its title must end with the
        // state name.
        Notification notification = shadowOf(notifications).getNotification(876);
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString().endsWith("CONNECTED"));
    }

    @Test
    public void statusServiceTellsItsClientsTheLogStateAndBytes() throws Exception {
        // an earlier instance of the service came and went in this process
        Robolectric.buildService(OpenVPNStatusService.class).create().destroy();
        // onBind(null) hands back the service's binder, which is cast and called directly, in the
        // same process.
        IOpenVPNService service = (IOpenVPNService) Robolectric.buildService(OpenVPNStatusService.class).create().get().onBind(null);
        // A CopyOnWriteArrayList lets callbacks append while the test reads it with contains() and
        // stream().
        List<String> heard = new CopyOnWriteArrayList<>();
        ParcelFileDescriptor pipe = service.openLogPipe(new IOpenVPNCallback() {
            public void onLogItem(LogItem item) {
                heard.add(item.message);
            }

            public void onStateString(String state) {
                heard.add(state);
            }

            public void onByteCount(long in, long out) {
                heard.add("bytes");
            }

            public void onConnectionInfo(String profileName, String serverAddress, int port, VpnProfile profile, Intent launchIntent) {
                heard.add(serverAddress + ":" + port);
            }

            public IBinder asBinder() {
                return new Binder();
            }
        });
        connect();
        // Only the byte count is waited for; the log line, state and connection info are then
        // expected to be present already.
        assertTrue(waitFor(() -> heard.contains("bytes"), 5000));
        // For example, with tcpPort 40123 some log message must contain "Port 40123 answered".
        assertTrue(heard.stream().anyMatch(message -> message.contains("Port " + api.tcpPort() + " answered")));
        assertTrue(heard.contains("CONNECTED"));
        assertTrue(heard.contains("127.0.0.1:" + api.tcpPort()));
        assertEquals("CONNECTED", service.getStatus().state);
        // the log as it was when the client came, each entry with its length in front, then the end mark
        DataInputStream log = new DataInputStream(new FileInputStream(pipe.getFileDescriptor()));
        // Each entry is a short length followed by that many bytes, which skipBytes must skip in
        // full; a length of Short.MAX_VALUE ends the loop, and an early end of stream throws
        // EOFException and fails the test.
        for (int length = log.readShort(); length != Short.MAX_VALUE; length = log.readShort()) {
            assertEquals(length, log.skipBytes(length));
        }
    }

    @Test
    public void disconnectReturnsToIdle() throws Exception {
        connect();
        idle(2500);
        // the connect progress has ended: the screen offers to disconnect
        assertEquals(main.getString(R.string.disconnect), main.binding.vpnStatus.getText().toString());
        // The first click opens the home ad loader's view, whose disconnect button then confirms
        // the disconnect.
        main.binding.vpnStatus.performClick();
        main.homeAdLoaderLazy.getValue().binding.disconnect.performClick();
        assertTrue(waitFor(() -> state() == ConnectionState.DISCONNECTED, 5000));
        assertEquals(main.getString(R.string.connect), main.binding.vpnStatus.getText().toString());
    }

    @Test
    public void connectionEndsAfterTheConfiguredTime() throws Exception {
        connect();
        // connectTimeout counts minutes, so it is turned into milliseconds for idle; for example
        // 30 gives 1,800,000 ms.
        idle(VpnConfig.connectTimeout * 60_000L);
        assertTrue(waitFor(() -> state() == ConnectionState.DISCONNECTED, 5000));
    }
}
