package app.vpn.engine;

/** The protocols a connection can use; the name is also the id of its VpnFactory. */
public enum VpnProtocol {
    /**
     * Renaming a constant changes its factory id, so ids passed elsewhere stop matching.
     */
    OpenVPN,
    IKEV2
}
