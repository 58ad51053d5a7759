/*
 * Checks that when the location lookup answers with country CN, the home screen stores CN in
 * VpnConfig.notice and a connect tap opens a showing LimitDialog while the state stays
 * DISCONNECTED.
 */
package com.quavotix.free.ui;

import com.quavotix.free.vpn.VpnTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.base.dialog.LimitDialog;
import app.network.VpnConfig;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RegionBlockedTest extends VpnTest {
    @BeforeClass
    public static void fromChina() {
        // Overrides util/ipJson for the whole class, so every location lookup in these tests names
        // country CN instead of being answered from the address table.
        api.answer("util/ipJson", "{\"ip\": \"127.0.0.1\", \"city\": \"Beijing\", \"country\": \"CN\", \"region\": \"Beijing\","
                + " \"org\": \"Loopback\", \"loc\": \"39.9042,116.4074\", \"postal\": \"100000\"}");
    }

    @AfterClass
    public static void restore() {
        // Passing null drops the override so later classes get the address-table answer again;
        // notice is static, so it is reset to keep CN from reaching later tests.
        api.answer("util/ipJson", null);
        VpnConfig.notice = "";
    }

    @Test
    public void connectFromABlockedRegionShowsTheLimitDialog() throws Exception {
        home();
        // Connect is tapped only after the notice reads CN, so the tap cannot run before the
        // lookup has been applied.
        assertTrue(waitFor(() -> "CN".equals(VpnConfig.notice), 10000));
        tapConnect();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LimitDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ConnectionState.DISCONNECTED, state());
    }
}
