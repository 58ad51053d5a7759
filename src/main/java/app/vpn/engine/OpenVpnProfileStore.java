package app.vpn.engine;

import de.blinkt.openvpn.VpnProfile;

/** The OpenVPN profile made from the credential (InitCredentialAction), which OpenVPN connections use. */
public final class OpenVpnProfileStore {
    public static final OpenVpnProfileStore instance = new OpenVpnProfileStore();

    /**
     * Null until the credential sets it; readers then fall back to the server name.
     */
    public volatile VpnProfile profile;

    private OpenVpnProfileStore() {
    }
}
