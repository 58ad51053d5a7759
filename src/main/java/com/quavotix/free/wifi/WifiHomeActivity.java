/*
 * Runs the Wi-Fi home screen. initView sets up a toolbar with an Up arrow and subscribes three
 * observers, each given this activity, to WifiMonitor's wifiInfo, wifiState and wifiEnabled
 * streams. It then attaches listeners, also given this activity, to the check, list and switch
 * buttons. The back press and the Up item both go through openMainActivity, which starts
 * MainActivity and shows the "start" ad when VpnConfig.autoSwitch is true.
 */
package com.quavotix.free.wifi;

import android.content.Intent;
import android.view.MenuItem;

import com.quavotix.free.ui.MainActivity;

import app.ad.AdController;
import app.base2.BaseBindingActivity;
import app.network.VpnConfig;
import app.vpn.client.databinding.ActivityWifiHomeBinding;
import app.vpn.client.wifi.HomeCheckClickListener;
import app.vpn.client.wifi.HomeListClickListener;
import app.vpn.client.wifi.HomeSwitchClickListener;
import app.vpn.client.wifi.WifiEnabledObserver;
import app.vpn.client.wifi.WifiInfoObserver;
import app.vpn.client.wifi.WifiMonitor;
import app.vpn.client.wifi.WifiStateObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class WifiHomeActivity extends BaseBindingActivity<ActivityWifiHomeBinding> {

    public static final int REQUEST_NONE = 0;
    public Job job;

    @Override
    public void initView() {
        // Each binding read is followed by checkNotNull, which throws if binding is still null, so
        // initView must only run once the base class has set binding.
        ActivityWifiHomeBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        setSupportActionBar(toolbarBinding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The three observers are bound to this activity's lifecycle, so they stop getting updates
        // once the activity is destroyed.
        // Registered before the click listeners, so the displayed Wi-Fi info can refresh even
        // before any button is pressed.
        WifiMonitor.wifiInfo.observe(this, new WifiInfoObserver(this));
        WifiMonitor.wifiState.observe(this, new WifiStateObserver(this));
        WifiMonitor.wifiEnabled.observe(this, new WifiEnabledObserver(this));
        ActivityWifiHomeBinding checkBinding = this.binding;
        Intrinsics.checkNotNull(checkBinding);
        checkBinding.btnCheck.setOnClickListener(new HomeCheckClickListener(this));
        ActivityWifiHomeBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        listBinding.btnList.setOnClickListener(new HomeListClickListener(this));
        ActivityWifiHomeBinding switchBinding = this.binding;
        Intrinsics.checkNotNull(switchBinding);
        switchBinding.btnSwitch.setOnClickListener(new HomeSwitchClickListener(this));
    }

    /**
     * Does not call finish(), so this activity is left in place under MainActivity. The ad request
     * is skipped whenever VpnConfig.autoSwitch is false.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (VpnConfig.autoSwitch) {
            AdController.INSTANCE.showAd("start");
        }
    }

    @Override
    public void onBackPressed() {
        openMainActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar Up arrow opens MainActivity; any other item falls through to the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            openMainActivity();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
