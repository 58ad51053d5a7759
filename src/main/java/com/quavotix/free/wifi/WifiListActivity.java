/*
 * Runs the Wi-Fi list screen. initView sets up a toolbar with an Up arrow, creates an f on this
 * activity, passes it the fine and coarse location permission names through b, and passes a
 * LocationPermissionCallback through c. getHelper returns a WifiListHelper that is built on first
 * use and then reused. The back press and the Up item lead to openMainActivity, as on the other
 * Wi-Fi screens.
 */
package com.quavotix.free.wifi;

import android.content.Intent;
import android.net.NetworkInfo;
import android.view.MenuItem;

import com.quavotix.free.ui.MainActivity;

import app.ad.AdController;
import app.base2.BaseBindingActivity;
import app.network.VpnConfig;
import app.vpn.client.databinding.ActivityWifiListBinding;
import app.vpn.client.wifi.LocationPermissionCallback;
import app.vpn.client.wifi.WifiListHelper;

import j.g.a.f;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class WifiListActivity extends BaseBindingActivity<ActivityWifiListBinding> {
    public static final int REQUEST_NONE = 0;
    /**
     * Kotlin's default lazy is synchronized, so WifiListHelperProvider.invoke runs once, on the
     * first getValue call, and every later call returns that same helper.
     */
    public final Lazy helperLazy = LazyKt.lazy(WifiListHelperProvider.INSTANCE);
    /**
     * Public and mutable, starting at CONNECTED; nothing in this class writes to it.
     */
    public NetworkInfo.DetailedState connectionState = NetworkInfo.DetailedState.CONNECTED;

    @Override
    public void initView() {
        ActivityWifiListBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        setSupportActionBar(toolbarBinding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        f permissions = new f(this);
        permissions.b("android.permission.ACCESS_FINE_LOCATION");
        permissions.b("android.permission.ACCESS_COARSE_LOCATION");
        permissions.c(new LocationPermissionCallback(this));
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (VpnConfig.autoSwitch) {
            AdController.INSTANCE.showAd("start");
        }
    }

    public final WifiListHelper getHelper() {
        // The cast is needed because the Lazy field is untyped. The provider only ever returns a
        // WifiListHelper, so the cast holds.
        return (WifiListHelper) this.helperLazy.getValue();
    }

    @Override
    public void onBackPressed() {
        openMainActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            openMainActivity();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
