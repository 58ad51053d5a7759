/*
 * Routes lifecycle events to VpnHelper: ON_CREATE calls bindVpn and ON_DESTROY calls unbindVpn,
 * and any other event does nothing. When a logger is supplied it must approve each call first,
 * which lets the lifecycle library stop one method from running twice for a single event.
 */
package com.module.vpncore;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to the annotated VpnHelper methods.
 */
@SuppressWarnings("ALL")
public class VpnHelper_LifecycleAdapter implements GeneratedAdapter {
    public final VpnHelper helper;

    public VpnHelper_LifecycleAdapter(VpnHelper helper) {
        this.helper = helper;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Ignored because no method here observes ON_ANY.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("bindVpn", 1)) {
                this.helper.bindVpn();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("unbindVpn", 1)) {
                this.helper.unbindVpn();
            }
            return;
        }
    }
}
