/*
 * Stand-in for Google Mobile Ads 19.x UnifiedNativeAdView: the frame of a native ad, told which of its
 * views show which asset; once given the ad, a tap on one of those views is a click on the ad.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
  private MediaView mediaView;
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View iconView;

  public UnifiedNativeAdView(Context context) {
    super(context);
  }

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setMediaView(MediaView mediaView) {
    this.mediaView = mediaView;
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View headlineView) {
    this.headlineView = headlineView;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setBodyView(View bodyView) {
    this.bodyView = bodyView;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setCallToActionView(View callToActionView) {
    this.callToActionView = callToActionView;
  }

  public View getIconView() {
    return iconView;
  }

  public void setIconView(View iconView) {
    this.iconView = iconView;
  }

  public void setNativeAd(UnifiedNativeAd nativeAd) {
    View.OnClickListener click = nativeAd == null ? null : view -> nativeAd.performClick();
    for (View view : new View[] {mediaView, headlineView, bodyView, callToActionView, iconView}) {
      if (view != null) {
        view.setOnClickListener(click);
      }
    }
  }
}
