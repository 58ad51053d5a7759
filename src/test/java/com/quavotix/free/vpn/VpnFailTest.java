/*
 * Serves a server list in which every OpenVPN and IKEv2 port is closed, then checks that one
 * connect tap ends with CONNECT_FAIL shown exactly once, a showing ConfirmDialog, and two new
 * client/useserver uploads.
 */
package com.quavotix.free.vpn;

import android.app.Dialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;

import app.base.dialog.ConfirmDialog;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every port of the server is closed: each strategy fails in turn. */
public class VpnFailTest extends VpnTest {
    @BeforeClass
    public static void closeAllPorts() throws IOException {
        // closedPort binds a free port and releases it at once, so nothing answers there; each
        // list gets its own UDP port.
        serve("tcp:" + closedPort(true) + ",udp:" + closedPort(false), "udp:" + closedPort(false));
    }

    @Test
    public void failureReachesTheScreenOnceAfterTheLastStrategy() throws Exception {
        home();
        // Earlier uploads are counted so only those caused by this tap are compared.
        int uploads = api.received("client/useserver").size();
        tapConnect();
        assertTrue(waitFor(() -> shown.contains(ConnectionState.CONNECT_FAIL), 30000));
        // Two new uploads are expected after the tap, one for each strategy that fails.
        assertTrue(waitFor(() -> api.received("client/useserver").size() == uploads + 2, 5000));
        // Idling a further second before counting gives a repeated failure time to appear, so the
        // frequency check means exactly once.
        idle(1000);
        assertEquals(1, Collections.frequency(shown, ConnectionState.CONNECT_FAIL));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
    }
}
