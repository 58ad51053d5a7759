package app.vpn.engine;

import android.app.Service;

import app.vpn.engine.api.VpnConnection;
import app.vpn.engine.model.ServerConfig;
import app.vpn.engine.model.TrafficRule;
import app.vpn.engine.model.VpnPortStatus;
import app.vpn.openvpn.core.OpenVPNManager;
import app.vpn.tunnel.TunnelEngine;

import de.blinkt.openvpn.VpnProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connection of one protocol: start tries the server configs in order through the tunnel engine,
 * on a thread of its own, records each port's result in VpnStatusManager.ports and stops at the
 * first port that answers (CONNECTED); when none does, CONNECT_FAIL. An OpenVPN connection also
 * reports its log, each connection, its states and bytes to OpenVPNManager.
 */
public class TunnelConnection implements VpnConnection {

    private final VpnProtocol protocol;
    /**
     * Set by init; while null or not a StatusListener, report skips the counters.
     */
    private Service service;
    private List<ServerConfig> serverConfigs = new ArrayList<>();
    /** The tunnel engine routes no traffic, so the rules are only kept. */
    private List<TrafficRule> rules = new ArrayList<>();
    /** The thread of the connect under way, or null; a connect whose thread is no longer this one was stopped. */
    private Thread worker;
    /**
     * True from start until stop or a failed connect; it stays true after CONNECTED.
     */
    private boolean running;
    private long bytesIn;
    private long bytesOut;
    private long packetsIn;
    private long packetsOut;

    public TunnelConnection(VpnProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void init(Service service) {
        this.service = service;
    }

    @Override
    public synchronized void setServerConfigs(List<ServerConfig> serverConfigs) {
        this.serverConfigs = new ArrayList<>(serverConfigs);
    }

    @Override
    public synchronized void start() {
        // The worker keeps this list, so setServerConfigs during a connect only affects the next
        // start.
        List<ServerConfig> configs = serverConfigs;
        List<VpnPortStatus> ports = new CopyOnWriteArrayList<>();
        // Published before the thread starts, so the status screen sees this connect's ports from
        // empty.
        VpnStatusManager.Holder.INSTANCE.ports = ports;
        running = true;
        bytesIn = bytesOut = packetsIn = packetsOut = 0;
        // A previous worker is not joined; replacing worker makes its later results ignored.
        worker = new Thread(() -> connect(configs, ports), protocol.name());
        worker.start();
    }

    private void connect(List<ServerConfig> configs, List<VpnPortStatus> ports) {
        for (ServerConfig config : configs) {
            // A port that is not a number becomes 0 and is still tried.
            int port = parsePort(config.getPort());
            boolean tcp = config.getTcp();
            log("Connecting to " + config.getServer() + ":" + port + " over " + (tcp ? "TCP" : "UDP"));
            if (protocol == VpnProtocol.OpenVPN) {
                VpnProfile profile = OpenVpnProfileStore.instance.profile;
                OpenVPNManager.updateConnectionInfo(profile != null ? profile.name : config.getServer(), config.getServer(), port, profile, null);
            }
            // This call runs outside the lock, so stop() is not held up by a slow try.
            TunnelEngine.Result result = TunnelEngine.connect(config.getServer(), port, tcp, config.getConnectTimeout());
            synchronized (this) {
                // stop() or a new start() replaced worker during the try: the result is dropped
                // and nothing is reported.
                if (worker != Thread.currentThread()) {
                    return;
                }
                bytesIn += result.bytesIn;
                bytesOut += result.bytesOut;
                packetsIn += result.packetsIn;
                packetsOut += result.packetsOut;
                ports.add(new VpnPortStatus(port, result.open, result.millis, tcp));
                log("Port " + port + (result.open ? " answered" : " did not answer") + " in " + result.millis + " ms");
                // The first open port ends the loop with CONNECTED; worker stays set.
                if (result.open) {
                    report(ConnectionState.CONNECTED);
                    return;
                }
            }
        }
        synchronized (this) {
            // No open port was found; an empty config list reaches here at once and fails.
            if (worker == Thread.currentThread()) {
                worker = null;
                running = false;
                report(ConnectionState.CONNECT_FAIL);
            }
        }
    }

    private static int parsePort(String port) {
        try {
            return Integer.parseInt(port);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public synchronized void stop() {
        // a connect under way ends unheard
        worker = null;
        running = false;
        // DISCONNECTED is reported even when nothing was running.
        report(ConnectionState.DISCONNECTED);
    }

    @Override
    public synchronized void applyRules(List<TrafficRule> rules) {
        this.rules = new ArrayList<>(rules);
    }

    @Override
    public synchronized boolean isRunning() {
        return running;
    }

    @Override
    public synchronized void release() {
        // An idle connection is released without any state report.
        if (running) {
            stop();
        }
    }

    /** The state to VpnStatusManager, then the counters to the service, which shows both in its notification. */
    private void report(ConnectionState state) {
        // Every caller holds this object's lock, so the counters read here are consistent with the
        // state.
        VpnStatusManager.Holder.INSTANCE.setState(state);
        if (service instanceof StatusListener) {
            ((StatusListener) service).onStatusUpdate(bytesIn, bytesOut, packetsIn, packetsOut);
        }
        if (protocol == VpnProtocol.OpenVPN) {
            OpenVPNManager.updateStateString(state.name());
            OpenVPNManager.updateByteCount(bytesIn, bytesOut);
        }
    }

    private void log(String message) {
        if (protocol == VpnProtocol.OpenVPN) {
            VpnProfile profile = OpenVpnProfileStore.instance.profile;
            // Without a profile the message goes out without a name prefix.
            OpenVPNManager.logInfo((profile != null ? profile.name + ": " : "") + message);
        }
    }
}
