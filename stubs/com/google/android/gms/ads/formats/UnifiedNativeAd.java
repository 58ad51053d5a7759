/*
 * Stand-in for Google Mobile Ads 19.x UnifiedNativeAd: the placeholder ad that every stand-in request
 * loads (a solid-colour image and icon, a headline, a body, a call to action); a() is the body, b() the
 * call to action. A click on it (through UnifiedNativeAdView) reaches the AdListener of its load.
 */
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public class UnifiedNativeAd {
  private final AdListener listener;
  private final MediaContent mediaContent = new MediaContent(new ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5)));
  private final NativeAd.Image icon = new NativeAd.Image(new ColorDrawable(Color.rgb(0xFF, 0xA0, 0x00)));

  public UnifiedNativeAd(AdListener listener) {
    this.listener = listener;
  }

  public String getHeadline() {
    return "Placeholder ad";
  }

  public String getBody() {
    return "An ad from the Mobile Ads stand-in.";
  }

  public String getCallToAction() {
    return "Open";
  }

  public NativeAd.Image getIcon() {
    return icon;
  }

  public MediaContent getMediaContent() {
    return mediaContent;
  }

  void performClick() {
    if (listener != null) {
      listener.onAdClicked();
    }
  }

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
  }
}
