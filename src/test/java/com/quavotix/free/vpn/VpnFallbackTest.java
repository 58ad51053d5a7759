/*
 * Serves a server whose OpenVPN TCP and UDP ports are closed while its IKEv2 port is the echoing
 * ike port. It checks that connecting falls back to IKEv2 without CONNECT_FAIL reaching the
 * screen, then reads the one new client/useserver upload to confirm both closed OpenVPN ports were
 * reported with their status and type.
 */
package com.quavotix.free.vpn;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.vpn.engine.VpnStatusManager;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The server's OpenVPN ports are closed: the first strategy fails, the IKEv2 one connects. */
public class VpnFallbackTest extends VpnTest {
    /**
     * Static so the test can compare the uploaded ports with the ones closedPort picked before the
     * class ran.
     */
    private static int tcp;
    private static int udp;

    @BeforeClass
    public static void closeOpenVpnPorts() throws IOException {
        tcp = closedPort(true);
        udp = closedPort(false);
        // ${ike} is filled with the server's echoing UDP port when the answer is sent; the two
        // closed ports go in as literal numbers.
        serve("tcp:" + tcp + ",udp:" + udp, "udp:${ike}");
    }

    @Test
    public void closedPortsAreReportedAndTheNextStrategyConnects() throws Exception {
        home();
        int uploads = api.received("client/useserver").size();
        tapConnect();
        assertTrue(waitFor(() -> state() == ConnectionState.CONNECTED, 30000));
        // The port the connection used is the ike one, so the IKEv2 strategy made the connection.
        assertEquals(api.ikePort(), VpnStatusManager.getInstance().ports.get(0).getPort());
        assertFalse(shown.contains(ConnectionState.CONNECT_FAIL));
        // Exactly one new upload is expected; its portsInfo is read below.
        assertTrue(waitFor(() -> api.received("client/useserver").size() == uploads + 1, 5000));
        String upload = api.received("client/useserver").get(uploads);
        List<String> ports = new ArrayList<>();
        for (JsonElement port : JsonParser.parseString(upload).getAsJsonObject()
                .getAsJsonObject("currentServer").getAsJsonArray("portsInfo")) {
            // Each port becomes port/status/type; for example, if tcp is 40001, a closed TCP entry
            // gives "40001/1/1".
            ports.add(port.getAsJsonObject().get("port") + "/" + port.getAsJsonObject().get("status") + "/" + port.getAsJsonObject().get("type"));
        }
        // status 1: closed; type 1: TCP, 2: UDP
        assertEquals(List.of(tcp + "/1/1", udp + "/1/2"), ports);
    }
}
