/*
 * Lets a FragmentActivity drive the VPN held by VpnStatusService, binding on the activity's
 * ON_CREATE and unbinding on ON_DESTROY. Calls made while unbound are queued in pendingActions and
 * run in order once the service connects, after which the service is started in the foreground.
 * Connection state lives in the VpnStatusManager singleton, which these methods read to decide
 * whether to act and update before starting or stopping the connection.
 */
package com.module.vpncore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.IBinder;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.vpn.engine.VpnPermissionRequest;
import app.vpn.engine.VpnStatusManager;
import app.vpn.engine.api.VpnConnection.ConnectionState;
import app.vpn.engine.model.ServerConfig;
import app.vpn.engine.model.TrafficRule;
import app.vpn.engine.permission.PermissionRequester;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VpnHelper implements LifecycleObserver {

    /**
     * Guarded by its own monitor; filled by whenBound and drained by onServiceConnected.
     */
    public final List<Runnable> pendingActions = new ArrayList<>();
    public final Context context;
    /**
     * Null until the service connects, and again after a disconnect or unbindVpn.
     */
    public VpnStatusService.LocalBinder binder;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (VpnStatusService.LocalBinder) service;
            synchronized (pendingActions) {
                // binder is set first, so a queued call such as connect sees isBound as true and
                // runs rather than queueing itself again.
                for (Iterator<Runnable> iterator = pendingActions.iterator(); iterator.hasNext();) {
                    final Runnable action = iterator.next();
                    action.run();
                    iterator.remove();
                }
            }
            Intent intent = new Intent(context, VpnStatusService.class);
            intent.setAction("ACTION_START_SERVICE");
            // The ACTION_START_SERVICE action is what makes VpnStatusService call startForeground.
            ContextCompat.startForegroundService(context, intent);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };

    public VpnHelper(FragmentActivity context) {
        this.context = context;
        context.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void bindVpn() {
        context.bindService(new Intent(context, VpnStatusService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Besides reporting, this starts a bind when unbound, so a caller that then queues an action
     * also makes sure a connection is coming.
     */
    public boolean isBound() {
        if (binder != null) {
            return true;
        }
        bindVpn();
        return false;
    }

    public final void connect() {
        VpnStatusManager manager = VpnStatusManager.Holder.INSTANCE;
        // Only an idle state may connect; any other state makes the call a no-op.
        if (!manager.state.isIdle()) {
            return;
        }
        if (isBound()) {
            // State moves to CONNECTING and history is cleared before the connection starts.
            manager.setState(ConnectionState.CONNECTING);
            VpnStatusService service = binder.getService();
            manager.history.clear();
            service.vpnConnection.start();
        } else {
            // Queues itself, so the idle check runs again once the service connects.
            whenBound(this::connect);
        }
    }

    /**
     * The protocol's name is the id of the factory that makes its connection, so this starts a new
     * connection of that protocol in the service.
     */
    public void setProtocol(String protocol) {
        startProfile(protocol);
    }

    /** The servers and ports the next connect tries, in order. */
    public void setServerConfigs(List<ServerConfig> serverConfigs) {
        if (isBound()) {
            binder.getService().vpnConnection.setServerConfigs(serverConfigs);
        } else {
            whenBound(() -> setServerConfigs(serverConfigs));
        }
    }

    public boolean isConnected() {
        return VpnStatusManager.Holder.INSTANCE.state == ConnectionState.CONNECTED;
    }

    public void disconnect() {
        VpnStatusManager manager = VpnStatusManager.Holder.INSTANCE;
        // Does nothing when already disconnecting or idle.
        if (manager.state != ConnectionState.DISCONNECTING && !manager.state.isIdle()) {
            if (isBound()) {
                manager.setState(ConnectionState.DISCONNECTING);
                binder.getService().vpnConnection.stop();
            } else {
                whenBound(this::disconnect);
            }
        }
    }

    public void prepareAndConnect() {
        // prepare returns null once VPN permission is granted, and then the helper connects
        // directly.
        Intent intent = VpnService.prepare(context);
        if (intent != null) {
            if (context instanceof FragmentActivity) {
                // With an activity, the permission dialog goes through PermissionRequester and a
                // VpnPermissionRequest holding this helper.
                PermissionRequester.requestPermission((FragmentActivity) context, new VpnPermissionRequest(this));
            } else {
                context.startActivity(intent);
            }
        } else {
            connect();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void unbindVpn() {
        context.unbindService(serviceConnection);
        // Cleared by hand because Android does not call onServiceDisconnected for a voluntary
        // unbind.
        binder = null;
    }

    public void applyTrafficRules(List<TrafficRule> trafficRules) {
        if (isBound()) {
            binder.getService().vpnConnection.applyRules(trafficRules);
            trafficRules.size();
        } else {
            whenBound(() -> applyTrafficRules(trafficRules));
        }
    }

    /**
     * Returns false when not idle; when unbound it returns true although the start is only queued
     * behind a new bind.
     */
    public boolean startProfile(String configAsset) {
        if (!VpnStatusManager.Holder.INSTANCE.state.isIdle()) {
            return false;
        }
        if (binder != null) {
            return binder.getService().startVpn(configAsset);
        }
        whenBound(() -> startProfile(configAsset));
        bindVpn();
        return true;
    }

    /**
     * Runs nothing itself; the action waits for the next onServiceConnected.
     */
    public final void whenBound(Runnable action) {
        synchronized (pendingActions) {
            pendingActions.add(action);
        }
    }
}
