/*
 * Builds a new WifiListHelper on each invoke, in the form of a zero-argument Kotlin function, so
 * WifiListActivity's lazy field can create its helper on demand.
 */
package com.quavotix.free.wifi;

import app.vpn.client.wifi.WifiListHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WifiListHelperProvider extends Lambda implements Function0 {
    public static final WifiListHelperProvider INSTANCE = new WifiListHelperProvider();

    public WifiListHelperProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new WifiListHelper();
    }
}
