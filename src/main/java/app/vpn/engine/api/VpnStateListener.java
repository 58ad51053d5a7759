package app.vpn.engine.api;

import app.vpn.engine.api.VpnConnection.ConnectionState;

/** Hears each state VpnStatusManager takes, on the main thread. */
public interface VpnStateListener {
    /**
     * By the time this runs the manager's state may have changed again.
     */
    void onVpnStateChanged(ConnectionState state);
}
