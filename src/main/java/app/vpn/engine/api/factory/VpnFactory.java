package app.vpn.engine.api.factory;

import app.vpn.engine.api.VpnConnection;

/** Makes the connections of one protocol. */
public interface VpnFactory {
    /**
     * The factories in VpnFactories return a new connection on every call.
     */
    VpnConnection create();
}
