package com.quavotix.free.vpn;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.vpn.engine.LoginVpnProfile;
import app.vpn.engine.OpenVpnProfileStore;
import de.blinkt.openvpn.VpnProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home screen's view model sets up the OpenVPN profile and the IKEv2 login from the credential. */
public class CredentialTest extends VpnTest {
    @Before
    public void forgetCredential() {
        // Clearing both makes profile() wait for values this test's screen sets, not ones left
        // from an earlier test.
        OpenVpnProfileStore.instance.profile = null;
        LoginVpnProfile.username = null;
    }

    @After
    public void restoreCertUrl() {
        // A null answer puts the endpoint back to its usual reply for the next test.
        api.answer("client/cert", null);
    }

    private VpnProfile profile() throws InterruptedException {
        home();
        assertTrue(waitFor(() -> OpenVpnProfileStore.instance.profile != null, 10000));
        // "vpnuser" is the login name in the credential, whichever source it came from.
        assertEquals("vpnuser", LoginVpnProfile.username);
        return OpenVpnProfileStore.instance.profile;
    }

    /** The credential kept for the next start (prefs "configure", as the app's Koin gives them). */
    private static String kept() {
        // The default "" stands for no credential kept.
        return RuntimeEnvironment.getApplication().getSharedPreferences("configure", Context.MODE_PRIVATE).getString("credential", "");
    }

    @Test
    public void credentialComesFromTheCertUrl() throws Exception {
        VpnProfile profile = profile();
        // The credential from the cert URL names the served UDP port.
        assertEquals(String.valueOf(api.udpPort()), profile.serverPort);
        // The last request sent to the cert URL is the one this screen made.
        String request = api.received("client/cert").get(api.received("client/cert").size() - 1);
        assertTrue(request.contains("\"cert_ver\":1"));
        assertTrue(kept().contains("vpnuser"));
    }

    @Test
    public void credentialFallsBackToTheAssetWhenTheCertUrlFails() throws Exception {
        // A status of 500 in the body counts as a failed fetch.
        api.answer("client/cert", "{\"status\": 500, \"message\": \"unavailable\"}");
        VpnProfile profile = profile();
        // the bundled credential names the usual OpenVPN port
        assertEquals("1194", profile.serverPort);
        // A credential taken from the asset is not kept for the next start.
        assertEquals("", kept());
    }
}
