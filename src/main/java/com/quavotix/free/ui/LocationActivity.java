/*
 * Shows the device's current location details beside a map page and sends the user back to the
 * main screen on close or back. The view model is created lazily through the store and factory
 * provider lambdas. initView wires two LiveData streams: each location update fills the city,
 * region, country, IP and coordinate labels, loads a flag image and reloads the web view, while
 * the loading flag drives the refresh spinner. A native ad for the "location" slot is placed on
 * each resume, and the close and refresh icons go through LocationClickListener back into
 * navigateToMain and the view model.
 */
package com.quavotix.free.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quavotix.free.R;
import com.quavotix.free.net.model.VpnModel;
import app.ad.AdController;
import app.base2.BaseBindingActivity;
import app.network.VpnConfig;
import app.ui.binding.ActivityLocationBinding;
import app.location.LocationViewModel;

import com.vpnsdk.base.ext.CountryFlagKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class LocationActivity extends BaseBindingActivity<ActivityLocationBinding> {
    public static final int defaultIndex = 0;
    public final String mapUrl = "https://www.google.com/maps/@?api=1&map_action=map";
    /**
     * Resolved on the first getValue call. The store comes from this activity's ViewModelStore and
     * the factory is its default factory, so the same LocationViewModel is kept across
     * configuration changes.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LocationViewModel.class),
            new LocationActivityStoreProvider(this),
            new LocationActivityFactoryProvider(this));

    /**
     * Every navigation request inside the web view is replaced by loading mapUrl again, so the
     * page never leaves the map. Returning true tells WebView that the request was handled here.
     */
    public final WebViewClient webClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(mapUrl);
            return true;
        }
    };

    /**
     * Gets view model.
     */
    public final LocationViewModel getViewModel() {
        return (LocationViewModel) viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked again on every resume, so a new ad can replace the old one. When showAd returns
        // null, the ad container keeps whatever it already held.
        UnifiedNativeAdView nativeAdView = AdController.INSTANCE.showAd("location");
        if (nativeAdView != null) {
            // Cleared first so the container holds only one ad view at a time.
            binding.adView.removeAllViews();
            binding.adView.addView(nativeAdView);
        }
    }

    @Override
    public void initView() {
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        // Disabled so a swipe never starts a refresh. The layout only serves as a spinner driven
        // by the loading LiveData.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.theme_color);
        refreshLayout.setProgressViewEndTarget(true, 590);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(webClient);
        binding.webView.loadUrl(mapUrl);
        // The observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        getViewModel().location.observe(this, new Observer<VpnModel.Location>() {
            @Override
            public void onChanged(VpnModel.Location it) {
                binding.tvCity.setText(it.getCity());
                binding.tvRegion.setText(it.getRegion());
                binding.tvCountry.setText(it.getCountry());
                binding.tvIp.setText(it.getIp());
                ImageView countryIcon = binding.countryIcon;
                Uri flagUri = CountryFlagKt.countryFlagUri(it.getCountry());
                RequestBuilder<Drawable> request = Glide.with(countryIcon).asDrawable().load(flagUri)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .transform(new CenterCrop(), new RoundedCorners(3));
                request.into(countryIcon);
                try {
                    String coordinates = it.getLoc();
                    if (coordinates != null) {
                        // Coordinates come as "lat,lng", so "48.85,2.35" shows Lat:48.85 and
                        // Lng:2.35. With "abc" there is no second part: Lat:abc is set, get(1)
                        // throws, the catch takes it, and the Lng label keeps its old text.
                        List<String> loc = StringsKt.split(coordinates, new String[]{","}, false, 0);
                        binding.tvLat.setText("Lat:" + loc.get(0));
                        binding.tvLong.setText("Lng:" + loc.get(1));
                    }
                } catch (Exception e) {
                }
                // Reloads the current page on every location update.
                binding.webView.reload();
            }
        });

        getViewModel().loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                // Shows or hides the spinner exactly as the view model reports.
                // LocationClickListener reads this same spinner state to block overlapping
                // refreshes.
                binding.refreshLayout.setRefreshing(it);
            }
        });

        // Kind 0 makes the listener call navigateToMain. Kind 1 asks the view model to refresh
        // unless the spinner is already showing.
        this.binding.closeIcon.setOnClickListener(new LocationClickListener(0, this));

        binding.refreshIcon.setOnClickListener(new LocationClickListener(1, this));

    }

    /**
     * Opens the main screen and shows the start ad when auto switch is on.
     */
    public final void navigateToMain() {
        // Starts MainActivity without finishing this activity.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // The "start" ad slot is requested only when VpnConfig.autoSwitch is set. The view that
        // showAd returns is not placed anywhere here.
        if (VpnConfig.autoSwitch) {
            AdController.INSTANCE.showAd("start");
        }
    }

    @Override
    public void onBackPressed() {
        // Back is redirected to navigateToMain instead of the default finish.
        navigateToMain();
    }
}
