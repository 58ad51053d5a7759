package app.vpn.engine;

import android.os.Handler;
import android.os.Looper;

import app.vpn.engine.api.ByteCountListener;
import app.vpn.engine.api.VpnConnection.ConnectionState;
import app.vpn.engine.api.VpnConnection.StatusListener;
import app.vpn.engine.api.VpnStateListener;
import app.vpn.engine.model.VpnPortStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The process-wide VPN state: the current state and its history, the ports the last connect tried,
 * the traffic counters, and the listeners of each.
 */
public class VpnStatusManager {

    public static final VpnStatusManager instance = new VpnStatusManager();

    public static VpnStatusManager getInstance() {
        return instance;
    }

    public static final class Holder {
        /**
         * The same object as instance; both names reach one state.
         */
        public static final VpnStatusManager INSTANCE = instance;
    }

    public volatile ConnectionState state = ConnectionState.DISCONNECTED;
    /** The states since the last connect. */
    public final List<ConnectionState> history = new CopyOnWriteArrayList<>();
    /** The ports tried by the last connect; each connect gets a new list. */
    public volatile List<VpnPortStatus> ports = new CopyOnWriteArrayList<>();
    public final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();

    /** The counters as VpnStatusService last reported them to statusListeners. */
    public long inBytes;
    public long outBytes;
    public long inPackets;
    public long outPackets;
    public final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();

    /** The same byte counts as ByteCountListener hears them. */
    public long downloadBytes;
    public long uploadBytes;
    public long downloadTotal;
    public long uploadTotal;
    /**
     * These hear the counters on the reporting thread, not on the main thread.
     */
    private final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private VpnStatusManager() {
        // Turns reported totals into the change since the last report: 5000 then 8000 gives 3000;
        // a fall to 200 gives 200.
        statusListeners.add((in, out, packetsIn, packetsOut) -> {
            // a new connection counts from zero again
            downloadBytes = in >= downloadTotal ? in - downloadTotal : in;
            uploadBytes = out >= uploadTotal ? out - uploadTotal : out;
            downloadTotal = in;
            uploadTotal = out;
            for (ByteCountListener listener : byteCountListeners) {
                listener.onByteCountChange(downloadBytes, uploadBytes, downloadTotal, uploadTotal);
            }
        });
    }

    /** Takes the state at once; the listeners hear it on the main thread, in order. */
    public void setState(ConnectionState state) {
        this.state = state;
        // state and history change at once on the caller's thread; only the listeners wait.
        history.add(state);
        // Each post carries its own state, so listeners hear every state in order, possibly after
        // state has moved on.
        handler.post(() -> {
            for (VpnStateListener listener : listeners) {
                listener.onVpnStateChanged(state);
            }
        });
    }

    public void addListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public void removeListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }
}
