/*
 * Owns the single active VpnConnection, made by a VpnFactory, and keeps a notification showing its
 * state and traffic counters. Counter reports from the connection are moved to the main thread,
 * stored in VpnStatusManager, shown in the notification and passed to each status listener.
 * Clients reach the service through LocalBinder, and an ACTION_START_SERVICE start moves it into
 * the foreground.
 */
package com.module.vpncore;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import app.vpn.engine.VpnFactories;
import app.vpn.engine.VpnStatusManager;
import app.vpn.engine.api.VpnConnection;
import app.vpn.engine.api.VpnConnection.ConnectionState;
import app.vpn.engine.api.VpnConnection.StatusListener;
import app.vpn.engine.api.factory.NotificationFactory;
import app.vpn.engine.api.factory.VpnFactory;

import java.util.NoSuchElementException;

public class VpnStatusService extends Service implements StatusListener {

    public static final int DEFAULT_MODE = 0;
    private static final int NOTIFY_ID = 876;
    private static final String ACTION_START_SERVICE = "ACTION_START_SERVICE";
    /**
     * Bound to the main looper, so updateStatus runs on the main thread whatever thread reports
     * counters.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public NotificationManagerCompat notifier;
    public VpnConnection vpnConnection;
    public LocalBinder binder = new LocalBinder();

    /**
     * Uses the counters last stored in the manager, and both posts the notification and returns it
     * for startForeground.
     */
    public final Notification buildNotification(ConnectionState state) {
        NotificationFactory factory = VpnFactories.notificationFactory;
        VpnStatusManager manager = VpnStatusManager.Holder.INSTANCE;
        Notification notification = factory.createNotification(this, state,
                manager.inBytes,
                manager.outBytes,
                manager.inPackets,
                manager.outPackets
        );
        notifier.notify(NOTIFY_ID, notification);
        return notification;
    }

    public void updateStatus(long inBytes, long outBytes, long inPackets, long outPackets) {
        VpnStatusManager manager = VpnStatusManager.Holder.INSTANCE;
        ConnectionState state = manager.state;
        // Built from the new values before they are stored in the manager.
        Notification notification = VpnFactories.notificationFactory.createNotification(this, state,
                inBytes, outBytes, inPackets, outPackets);
        notifier.notify(NOTIFY_ID, notification);
        manager.inBytes = inBytes;
        manager.outBytes = outBytes;
        manager.inPackets = inPackets;
        manager.outPackets = outPackets;
        for (StatusListener listener : manager.statusListeners) {
            listener.onStatusUpdate(inBytes, outBytes, inPackets, outPackets);
        }
    }

    /**
     * The connection's counters, on the main thread.
     */
    @Override
    public void onStatusUpdate(long inBytes, long outBytes, long inPackets, long outPackets) {
        handler.post(() -> updateStatus(inBytes, outBytes, inPackets, outPackets));
    }

    /**
     * Returns false and leaves a running connection alone; a stopped one is released before being
     * replaced.
     */
    public final boolean startVpn(String factoryId) {
        if (vpnConnection != null) {
            if (vpnConnection.isRunning()) {
                return false;
            }
            vpnConnection.release();
        }
        if (factoryId == null) {
            VpnFactory factory = null;
            if (!TextUtils.isEmpty(null)) {
                throw new NullPointerException();
            }
            // the first registered factory is the default one
            for (Object other : VpnFactories.factories.values()) {
                factory = (VpnFactory) other;
                break;
            }
            if (factory == null) {
                throw new NoSuchElementException("can`t find default VpnFactory");
            }
            vpnConnection = factory.create();
        } else {
            vpnConnection = VpnFactories.createConnection(factoryId);
        }
        // init receives this service, which also implements StatusListener.
        vpnConnection.init(this);
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notifier = NotificationManagerCompat.from(this);
        // Starts the default factory's connection so vpnConnection is set before any client binds;
        // throws NoSuchElementException when no factory is registered.
        startVpn(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // A null intent gets the default result.
            return super.onStartCommand(null, flags, startId);
        }
        String action = intent.getAction();
        if (ACTION_START_SERVICE.equals(action)) {
            // 876 equals NOTIFY_ID, so later notifier.notify calls replace the foreground
            // notification.
            startForeground(876, buildNotification(VpnStatusManager.Holder.INSTANCE.state));
        }
        // Not recreated by the system if killed.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vpnConnection != null) {
            vpnConnection.release();
        }
    }

    /**
     * In-process binder that hands clients the service object itself.
     */
    public class LocalBinder extends Binder {

        public VpnStatusService getService() {
            return VpnStatusService.this;
        }
    }
}
