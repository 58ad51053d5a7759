package com.quavotix.free.wifi;

import android.content.Intent;
import android.view.MenuItem;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quavotix.free.R;
import com.quavotix.free.ui.MainActivity;

import app.ad.AdController;
import app.base2.BaseBindingActivity;
import app.network.VpnConfig;
import app.vpn.client.databinding.ActivityWifiReportBinding;
import app.vpn.client.wifi.ReportDoneClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows the result of a Wi-Fi check. The problems passed in the "dns", "net" and "wifi" extras
 * decide between the fail and success views.
 */
public final class WifiReportActivity extends BaseBindingActivity<ActivityWifiReportBinding> {

    public static final int REQUEST_NONE = 0;

    @Override
    public void initView() {
        ActivityWifiReportBinding toolbarBinding = this.binding;
        Intrinsics.checkNotNull(toolbarBinding);
        setSupportActionBar(toolbarBinding.toolbar);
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
        if (StringsKt.contains(sb, " ", false)) {
            ActivityWifiReportBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.tvResult.setText(sb);
            ActivityWifiReportBinding imageBinding = this.binding;
            Intrinsics.checkNotNull(imageBinding);
            ImageView imageView = imageBinding.ivResult;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivResult");
            // Loads the fail drawable with a cross-fade and a center-crop transform into ivResult.
            RequestBuilder<Drawable> failRequest = Glide.with(imageView).load(R.drawable.i_wifi_fail).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop());
            Intrinsics.checkNotNullExpressionValue(failRequest, "with(this).load(any)\n        .transition(DrawableTransitionOptions.withCrossFade())\n        .transform(CenterCrop())");
            failRequest.into(imageView);
        } else {
            ActivityWifiReportBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.tvResult.setText(getString(R.string.secure));
            ActivityWifiReportBinding imageBinding = this.binding;
            Intrinsics.checkNotNull(imageBinding);
            ImageView imageView2 = imageBinding.ivResult;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivResult");
            RequestBuilder<Drawable> successRequest = Glide.with(imageView2).load(R.drawable.i_wifi_success).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop());
            Intrinsics.checkNotNullExpressionValue(successRequest, "with(this).load(any)\n        .transition(DrawableTransitionOptions.withCrossFade())\n        .transform(CenterCrop())");
            successRequest.into(imageView2);
        }
        ActivityWifiReportBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        buttonBinding.btnDone.setOnClickListener(new ReportDoneClickListener(this));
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
            ActivityWifiReportBinding clearBinding = this.binding;
            Intrinsics.checkNotNull(clearBinding);
            clearBinding.adContainer.removeAllViews();
            ActivityWifiReportBinding addBinding = this.binding;
            Intrinsics.checkNotNull(addBinding);
            addBinding.adContainer.addView(adView);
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
