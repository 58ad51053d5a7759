/*
 * Relays OpenVPNManager's state, log, byte-count and connection-info events to remote clients
 * bound through IOpenVPNService. Listener calls can arrive on any thread, so each is wrapped in a
 * Message and posted to the static ServiceHandler, which broadcasts it to every registered
 * IOpenVPNCallback. A client calling openLogPipe first gets the last connection info, is then
 * registered, and receives a pipe on which a background thread writes a snapshot of the existing
 * log. The callback list, last connection, binder and handler are static and shared across service
 * instances. onCreate registers this instance as a listener and points the handler at it, and
 * onDestroy reverses both.
 */
package com.module.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Pair;

import app.vpn.openvpn.core.IOpenVPNCallback;
import app.vpn.openvpn.core.IOpenVPNService;
import app.vpn.openvpn.core.LogItem;
import app.vpn.openvpn.core.OpenVPNManager;
import de.blinkt.openvpn.VpnProfile;
import app.vpn.openvpn.core.VpnStatus;

import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class OpenVPNStatusService extends Service implements OpenVPNManager.StateListener,
        OpenVPNManager.LogListener, OpenVPNManager.ByteCountListener {

    /**
     * Static, so clients registered through the static binder sit in one list whatever service
     * instance is alive; RemoteCallbackList also drops a client whose process dies.
     */
    public static final RemoteCallbackList<IOpenVPNCallback> callbacks = new RemoteCallbackList<>();
    /**
     * Replayed to each new log-pipe client so it need not wait for the next change; null until
     * onConnectionInfo first runs.
     */
    public static ConnectionInfo lastConnection;

    /**
     * The same binder is returned to every bind, from any instance, through onBind.
     */
    public static final IOpenVPNService.Stub binder = new IOpenVPNService.Stub() {
        @Override
        public ParcelFileDescriptor openLogPipe(final IOpenVPNCallback cb) throws RemoteException {
            // Snapshot of the current log entries
            final LogItem[] logs = OpenVPNManager.getLogs();
            // send the last connection info
            if (lastConnection != null) {
                // Sent straight to this caller before it is registered, so it gets the replay once
                // and not through a broadcast.
                cb.onConnectionInfo(lastConnection.profileName, lastConnection.serverAddress, lastConnection.port, lastConnection.profile, lastConnection.launchIntent);
            }

            // From here on, live events reach this client through ServiceHandler broadcasts.
            callbacks.register(cb);
            try {
                // pipe[0] is the read end returned to the client; pipe[1] is the write end, owned
                // and closed by the thread below.
                final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();

                // start a new thread to push the logs
                new Thread("pushLogs") {
                    @Override
                    public void run() {
                        // AutoCloseOutputStream closes the write end when the stream closes, so
                        // the reader then sees end of stream.
                        final DataOutputStream fdStream = new DataOutputStream(new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]));

                        try {
                            // Waits until OpenVPNManager marks the logs ready and notifies on
                            // LOCK; if interrupted, the error is logged and the snapshot is still
                            // sent.
                            synchronized (OpenVPNManager.LOCK) {
                                if (!OpenVPNManager.logsReady) {
                                    OpenVPNManager.LOCK.wait();
                                }
                            }
                        } catch (InterruptedException e) {
                            OpenVPNManager.logError(e);
                        }

                        try {
                            // send the logs
                            for (LogItem log : logs) {
                                byte[] bytes = log.toBytes();
                                // Each entry is framed as a two-byte length followed by its bytes,
                                // e.g. a 40-byte entry is written as 0x0028 and then the 40 bytes.
                                fdStream.writeShort(bytes.length);
                                fdStream.write(bytes);
                            }
                            // send terminator
                            fdStream.writeShort(Short.MAX_VALUE);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                // Closing in finally means the reader reaches end of stream even
                                // after a write error.
                                fdStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
                return pipe[0];
            } catch (IOException e) {
                e.printStackTrace();
                // The pipe failure reaches the caller as a RemoteException carrying the same
                // message; the callback registered above stays in the list.
                throw new RemoteException(e.getMessage());
            }
        }

        @Override
        public String getVersion() {
            return OpenVPNManager.VERSION;
        }

        @Override
        public VpnStatus getStatus() {
            return OpenVPNManager.status;
        }
    };


    /**
     * Turns each posted Message into one call on every registered callback, on the looper of the
     * thread that initializes this class, since the no-argument Handler constructor binds to that
     * thread.
     */
    public static class ServiceHandler extends Handler {
        /**
         * Codes carried in Message.what; each one selects the callback method handleMessage calls.
         */
        private static final int BYTECOUNT = 102;
        private static final int LOG = 100;
        private static final int STATE = 103;
        private static final int CONNECTION_INFO = 101;

        /**
         * Weak so the static handler does not keep a destroyed service alive; set in onCreate.
         */
        public WeakReference<OpenVPNStatusService> serviceRef = null;

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped while no live instance is attached, e.g. before the first
            // onCreate.
            if ((serviceRef == null) || (serviceRef.get() == null))
                return;

            OpenVPNStatusService service = serviceRef.get();

            // Broadcast to all clients the new value.
            final int N = callbacks.beginBroadcast();
            // Every beginBroadcast must be matched by the finishBroadcast after the loop.
            for (int i = 0; i < N; i++) {
                // A RemoteException from one client is swallowed, so the remaining clients still
                // get the event.
                try {
                    IOpenVPNCallback callback = callbacks.getBroadcastItem(i);
                    switch (msg.what) {
                        case BYTECOUNT:
                            // obj is the Pair of total bytes in and out built in onByteCount.
                            Pair<Long, Long> pair = (Pair<Long, Long>) msg.obj;
                            callback.onByteCount(pair.first, pair.second);
                            break;
                        case LOG:
                            callback.onLogItem((LogItem) msg.obj);
                            break;
                        case STATE:
                            callback.onStateString((String) msg.obj);
                            break;
                        case CONNECTION_INFO:
                            ConnectionInfo connection = (ConnectionInfo) msg.obj;
                            callback.onConnectionInfo(connection.profileName, connection.serverAddress, connection.port, connection.profile, connection.launchIntent);
                    }
                } catch (RemoteException ignore) {
                }
            }
            callbacks.finishBroadcast();
        }
    }

    public static final ServiceHandler handler = new ServiceHandler();

    public OpenVPNStatusService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Register
        synchronized (OpenVPNManager.class) {
            // Taken under the OpenVPNManager class monitor, the same lock onDestroy uses to remove
            // it.
            OpenVPNManager.services.add(this);
        }

        OpenVPNManager.addStateListener(this);
        OpenVPNManager.addLogListener(this);
        // From now on the four listener methods below receive OpenVPNManager's events; the handler
        // is then given a weak reference to this instance.
        OpenVPNManager.addByteCountListener(this);

        // Get a reference to this service
        handler.serviceRef = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (OpenVPNManager.class) {
            OpenVPNManager.services.remove(this);
        }
        // Unregister the callbacks
        OpenVPNManager.removeStateListener(this);
        OpenVPNManager.removeLogListener(this);
        OpenVPNManager.removeByteCountListener(this);

        // unregister all remaining clients; the static list stays usable for the next instance
        for (int i = callbacks.beginBroadcast() - 1; i >= 0; i--) {
            callbacks.unregister(callbacks.getBroadcastItem(i));
        }
        // Needed even when no client remained, because beginBroadcast was still called.
        callbacks.finishBroadcast();
    }

    @Override
    public void onStateString(String stateString) {
        // Posting moves the broadcast off the caller's thread onto the handler's.
        Message.obtain(handler, ServiceHandler.STATE, stateString).sendToTarget();
    }

    @Override
    public void onByteCount(long in, long out, long inDiff, long outDiff) {
        // Only the running totals are forwarded; inDiff and outDiff are dropped.
        Pair<Long, Long> pair = Pair.create(in, out);
        Message.obtain(handler, ServiceHandler.BYTECOUNT, pair).sendToTarget();
    }

    @Override
    public void onLogItem(LogItem logItem) {
        Message.obtain(handler, ServiceHandler.LOG, logItem).sendToTarget();
    }

    @Override
    public void onConnectionInfo(String profileName, String serverAddress, int port, VpnProfile profile, Intent launchIntent) {
        // Stored before posting, so a client that opens a log pipe later is sent the same info.
        OpenVPNStatusService.lastConnection = new ConnectionInfo(profileName, serverAddress, port, profile, launchIntent);
        Message.obtain(handler, ServiceHandler.CONNECTION_INFO, OpenVPNStatusService.lastConnection).sendToTarget();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return OpenVPNStatusService.binder;
    }

    /**
     * Holds the five values passed to onConnectionInfo, for replay and broadcast.
     */
    public static class ConnectionInfo {
        public String profileName;
        public String serverAddress;
        public int port;
        public VpnProfile profile;
        public Intent launchIntent;

        public ConnectionInfo(String profileName, String serverAddress, int port, VpnProfile profile, Intent launchIntent) {
            this.profileName = profileName;
            this.port = port;
            this.serverAddress = serverAddress;
            this.profile = profile;
            this.launchIntent = launchIntent;
        }
    }

}
