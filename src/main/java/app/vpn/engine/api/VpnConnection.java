package app.vpn.engine.api;

import android.app.Service;

import app.vpn.engine.model.ServerConfig;
import app.vpn.engine.model.TrafficRule;

import java.util.List;

/**
 * One VPN connection of a protocol, made by a VpnFactory and driven by VpnStatusService. It reports
 * its states to VpnStatusManager.
 */
public interface VpnConnection {

    /**
     * The order is the one the UI switches on (ConnectionObserver, ConnectClickListener): 0
     * connected, 1 connecting, 2 failed and 4 disconnected, from which a connect may start.
     */
    enum ConnectionState {
        /**
         * Reordering the constants changes the ordinals the UI switches on.
         */
        CONNECTED,
        CONNECTING,
        CONNECT_FAIL,
        /**
         * Not idle, so no connect may start while disconnecting.
         */
        DISCONNECTING,
        DISCONNECTED;

        /** No connection is up or under way, so a connect may start. */
        public boolean isIdle() {
            // CONNECTING and DISCONNECTING are not idle.
            return this == CONNECT_FAIL || this == DISCONNECTED;
        }
    }

    /** Hears the connection's traffic counters. */
    interface StatusListener {
        void onStatusUpdate(long inBytes, long outBytes, long inPackets, long outPackets);
    }

    /** The service the connection runs in; it hears the traffic counters when it is a StatusListener. */
    void init(Service service);

    /** The servers and ports to try, in order, on the next start. */
    void setServerConfigs(List<ServerConfig> serverConfigs);

    void start();

    void stop();

    void applyRules(List<TrafficRule> rules);

    /** Connecting or connected. */
    boolean isRunning();

    /** Ends the connection for good: the service drops or replaces it. */
    void release();
}
