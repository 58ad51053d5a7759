/*
 * Stand-in for Google Mobile Ads 19.x AdLoader (native ads): every request loads the placeholder ad
 * and hands it to the loaded-listener on the main thread, as after a network load; the ad reports its
 * clicks to the AdListener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
  private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
  private final AdListener adListener;

  private AdLoader(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener adListener) {
    this.loadedListener = loadedListener;
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> loadedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adListener)));
  }

  public static final class Builder {
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
    private AdListener adListener;

    /**
     * Unlike Mobile Ads, the context and ad unit ID are ignored.
     */
    public Builder(Context context, String adUnitId) {
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
      loadedListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public Builder withNativeAdOptions(NativeAdOptions options) {
      // The options are dropped.
      return this;
    }

    public AdLoader build() {
      return new AdLoader(loadedListener, adListener);
    }
  }
}
