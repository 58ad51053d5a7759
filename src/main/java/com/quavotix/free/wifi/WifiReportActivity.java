/*
 * Shows the result of a Wi-Fi check. initView gathers the optional "dns", "net" and "wifi" string
 * extras from the launching Intent. If any are present, it shows them with the failure image;
 * otherwise it shows the secure string with the success image. Glide loads either image with a
 * cross-fade and a center crop. onStart asks AdController for the "report" native ad and, if a
 * view comes back, places it in adContainer. The user leaves through the Done button's listener,
 * the back press or the Up item; the last two lead to openMainActivity.
 */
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
        // Extras are appended in the fixed order dns, net, wifi. For example, only net set to
        // "Weak signal" gives "Weak signal ", and no extras leave the builder empty.
        StringBuilder problems = new StringBuilder();
        String dnsExtra = getIntent().getStringExtra("dns");
        if (dnsExtra != null) {
            problems.append(dnsExtra);
            problems.append(" ");
        }
        String netExtra = getIntent().getStringExtra("net");
        if (netExtra != null) {
            problems.append(netExtra);
            problems.append(" ");
        }
        String wifiExtra = getIntent().getStringExtra("wifi");
        if (wifiExtra != null) {
            problems.append(wifiExtra);
            problems.append(" ");
        }
        // Each reported problem is followed by a space, so a space means something failed
        if (StringsKt.contains(problems, " ", false)) {
            ActivityWifiReportBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.tvResult.setText(problems);
            ActivityWifiReportBinding imageBinding = this.binding;
            Intrinsics.checkNotNull(imageBinding);
            ImageView resultImage = imageBinding.ivResult;
            Intrinsics.checkNotNullExpressionValue(resultImage, "binding.ivResult");
            // Glide.with(view) ties the load to the view's lifecycle, and CenterCrop scales the
            // drawable to fill ivResult, cropping any overflow.
            RequestBuilder<Drawable> failRequest = Glide.with(resultImage).load(R.drawable.i_wifi_fail).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop());
            Intrinsics.checkNotNullExpressionValue(failRequest, "with(this).load(any)\n        .transition(DrawableTransitionOptions.withCrossFade())\n        .transform(CenterCrop())");
            failRequest.into(resultImage);
        } else {
            ActivityWifiReportBinding textBinding = this.binding;
            Intrinsics.checkNotNull(textBinding);
            textBinding.tvResult.setText(getString(R.string.secure));
            ActivityWifiReportBinding imageBinding = this.binding;
            Intrinsics.checkNotNull(imageBinding);
            ImageView resultImage = imageBinding.ivResult;
            Intrinsics.checkNotNullExpressionValue(resultImage, "binding.ivResult");
            RequestBuilder<Drawable> successRequest = Glide.with(resultImage).load(R.drawable.i_wifi_success).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop());
            Intrinsics.checkNotNullExpressionValue(successRequest, "with(this).load(any)\n        .transition(DrawableTransitionOptions.withCrossFade())\n        .transform(CenterCrop())");
            successRequest.into(resultImage);
        }
        ActivityWifiReportBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        // Done goes through ReportDoneClickListener, while back and Up call openMainActivity
        // directly.
        buttonBinding.btnDone.setOnClickListener(new ReportDoneClickListener(this));
    }

    /**
     * Starts MainActivity without calling finish(), and shows the "start" ad only when
     * VpnConfig.autoSwitch is true.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        if (VpnConfig.autoSwitch) {
            AdController.INSTANCE.showAd("start");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart rather than initView, so the ad is asked for again each time the screen
        // becomes visible. A null result leaves adContainer as it was.
        UnifiedNativeAdView adView = AdController.INSTANCE.showAd("report");
        if (adView != null) {
            ActivityWifiReportBinding clearBinding = this.binding;
            Intrinsics.checkNotNull(clearBinding);
            // Clearing first keeps at most one ad view in the container across repeated onStart
            // calls.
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
        if (menuItem.getItemId() == android.R.id.home) {
            openMainActivity();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
