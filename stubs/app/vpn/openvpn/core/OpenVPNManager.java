/*
 * Stand-in for ics-openvpn's status hub (VpnStatus), renamed in this app: the OpenVPN log, the
 * last state and byte counts, and the listeners that hear them. The app's OpenVPN connection
 * reports into it (logInfo, updateConnectionInfo, updateStateString, updateByteCount);
 * OpenVPNStatusService serves it.
 */
package app.vpn.openvpn.core;

import android.app.Service;
import android.content.Intent;

import de.blinkt.openvpn.VpnProfile;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OpenVPNManager {

    public static final String VERSION = "OpenVPN stand-in 1.0";
    private static final int MAX_LOGS = 1000;

    /** Guards logsReady; a reader waits on it until the log is ready. */
    public static final Object LOCK = new Object();
    /** The log lives only in memory, so it is ready at once. */
    public static boolean logsReady = true;
    public static final VpnStatus status = new VpnStatus();
    /** The running status services; guarded by OpenVPNManager.class. */
    public static final List<Service> services = new ArrayList<>();

    private static final ArrayDeque<LogItem> logs = new ArrayDeque<>();
    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    private OpenVPNManager() {
    }

    public interface StateListener {
        void onStateString(String state);

        void onConnectionInfo(String profileName, String serverAddress, int port, VpnProfile profile, Intent launchIntent);
    }

    public interface LogListener {
        void onLogItem(LogItem item);
    }

    public interface ByteCountListener {
        /** Totals received and sent, then the bytes since the previous count. */
        void onByteCount(long in, long out, long inDiff, long outDiff);
    }

    public static synchronized LogItem[] getLogs() {
        return logs.toArray(new LogItem[0]);
    }

    public static void logInfo(String message) {
        log(new LogItem(LogItem.INFO, message));
    }

    public static void logError(Throwable error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        log(new LogItem(LogItem.ERROR, trace.toString()));
    }

    private static void log(LogItem item) {
        synchronized (OpenVPNManager.class) {
            if (logs.size() == MAX_LOGS) {
                logs.removeFirst();
            }
            logs.addLast(item);
        }
        for (LogListener listener : logListeners) {
            listener.onLogItem(item);
        }
    }

    public static void updateConnectionInfo(String profileName, String serverAddress, int port, VpnProfile profile, Intent launchIntent) {
        for (StateListener listener : stateListeners) {
            listener.onConnectionInfo(profileName, serverAddress, port, profile, launchIntent);
        }
    }

    public static void updateStateString(String state) {
        status.state = state;
        for (StateListener listener : stateListeners) {
            listener.onStateString(state);
        }
    }

    public static void updateByteCount(long in, long out) {
        long inDiff = in - status.bytesIn;
        long outDiff = out - status.bytesOut;
        status.bytesIn = in;
        status.bytesOut = out;
        for (ByteCountListener listener : byteCountListeners) {
            listener.onByteCount(in, out, inDiff, outDiff);
        }
    }

    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    public static void removeLogListener(LogListener listener) {
        logListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }
}
