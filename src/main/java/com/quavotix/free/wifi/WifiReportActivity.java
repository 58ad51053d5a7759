package com.quavotix.free.wifi;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quavotix.free.R;
import com.quavotix.free.ui.MainActivity;

import app.ad.AdController;
import app.base2.BaseBindingActivity;
import app.network.VpnConfig;
import app.vpn.client.databinding.ActivityWifiReportBinding;
import app.vpn.client.wifi.ReportDoneClickListener;

import j.c.a.n.x.c.i_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the result of a Wi-Fi check. The problems passed in the "dns", "net" and "wifi" extras
 * decide between the fail and success views.
 */
public final class WifiReportActivity extends BaseBindingActivity<ActivityWifiReportBinding> {

    public static final int REQUEST_NONE = 0;

    @Override
    public void initView() {
        i.c0.a toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        setSupportActionBar(((ActivityWifiReportBinding) toolbarBinding).toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Missing extras are skipped. With no extras at all the builder stays empty and the secure
        // message is shown.
        StringBuilder sb = new StringBuilder();
        // The order dns, net, wifi fixes the order the problems appear in the result text.
        String dnsExtra = getIntent().getStringExtra("dns");
        if (dnsExtra != null) {
            sb.append(dnsExtra);
            sb.append(" ");
        }
        String netExtra = getIntent().getStringExtra("net");
        if (netExtra != null) {
            sb.append(netExtra);
            sb.append(" ");
        }
        String wifiExtra = getIntent().getStringExtra("wifi");
        if (wifiExtra != null) {
            sb.append(wifiExtra);
            sb.append(" ");
        }
        // Each reported problem is followed by a space, so a space means something failed
        if (l.z.e.d(sb, " ", false, 2)) {
            i.c0.a textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            ((ActivityWifiReportBinding) textBinding).tvResult.setText(sb);
            i.c0.a imageBinding = this.binding;
            Intrinsics.checkNotNull(imageBinding);
            ImageView imageView = ((ActivityWifiReportBinding) imageBinding).ivResult;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivResult");
            // Loads the fail drawable with a cross-fade and a center-crop transform into ivResult.
            j.c.a.r.a failRequest = j.c.a.b.e(imageView).k(R.drawable.i_wifi_fail).E(j.c.a.n.x.e.c.b()).q(new i_2(), true);
            Intrinsics.checkNotNullExpressionValue(failRequest, "with(this).load(any)\n        .transition(DrawableTransitionOptions.withCrossFade())\n        .transform(CenterCrop())");
            ((j.c.a.i_2) failRequest).B(imageView);
        } else {
            i.c0.a textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            ((ActivityWifiReportBinding) textBinding).tvResult.setText(getString(R.string.secure));
            i.c0.a imageBinding = this.binding;
            Intrinsics.checkNotNull(imageBinding);
            ImageView imageView2 = ((ActivityWifiReportBinding) imageBinding).ivResult;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivResult");
            j.c.a.r.a successRequest = j.c.a.b.e(imageView2).k(R.drawable.i_wifi_success).E(j.c.a.n.x.e.c.b()).q(new i_2(), true);
            Intrinsics.checkNotNullExpressionValue(successRequest, "with(this).load(any)\n        .transition(DrawableTransitionOptions.withCrossFade())\n        .transform(CenterCrop())");
            ((j.c.a.i_2) successRequest).B(imageView2);
        }
        i.c0.a buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((ActivityWifiReportBinding) buttonBinding).btnDone.setOnClickListener(new ReportDoneClickListener(this));
    }

    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        VpnConfig config = VpnConfig.INSTANCE;
        if (VpnConfig.autoSwitch) {
            AdController.INSTANCE.showAd("start");
        }
    }

    /**
     * The ad is attached on every start, not only in initView, so returning to this screen shows a
     * current "report" ad.
     */
    @Override
    public void onStart() {
        super.onStart();
        // A null view means no ad is ready, and the container is left as it is.
        UnifiedNativeAdView adView = AdController.INSTANCE.showAd("report");
        if (adView != null) {
            i.c0.a clearBinding = this.binding;
            Intrinsics.checkNotNull(clearBinding);
            ((ActivityWifiReportBinding) clearBinding).adContainer.removeAllViews();
            i.c0.a addBinding = this.binding;
            Intrinsics.checkNotNull(addBinding);
            ((ActivityWifiReportBinding) addBinding).adContainer.addView(adView);
        }
    }

    @Override
    public void onBackPressed() {
        openMainActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Toolbar Up arrow (android.R.id.home) leaves through openMainActivity, the same as back.
        if (menuItem.getItemId() == 16908332) {
            openMainActivity();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
