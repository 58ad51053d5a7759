/*
 * Stand-in for Google Mobile Ads' AdActivity: shows the interstitial being shown (the placeholder ad)
 * full screen. A tap on the ad is a click; the close button or Back closes it; both reach the ad's
 * AdListener.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows the interstitial in showing as a built placeholder native ad; tapping its views reports
 * clicks, and onAdClosed reaches the listener only when the activity finishes, not on a
 * configuration-change recreate.
 */
public final class AdActivity extends Activity {
  static InterstitialAd showing;
  private AdListener listener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    listener = showing == null ? null : showing.getAdListener();
    UnifiedNativeAd ad = new UnifiedNativeAd(listener);
    MediaView media = new MediaView(this);
    media.setMediaContent(ad.getMediaContent());
    TextView headline = new TextView(this);
    headline.setText(ad.getHeadline());
    TextView body = new TextView(this);
    body.setText(ad.getBody());
    Button callToAction = new Button(this);
    callToAction.setText(ad.getCallToAction());
    Button close = new Button(this);
    close.setText("Close");
    close.setOnClickListener(view -> finish());
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    content.addView(media, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    content.addView(headline);
    content.addView(body);
    content.addView(callToAction);
    content.addView(close);
    UnifiedNativeAdView adView = new UnifiedNativeAdView(this);
    adView.addView(content);
    adView.setMediaView(media);
    adView.setHeadlineView(headline);
    adView.setBodyView(body);
    adView.setCallToActionView(callToAction);
    adView.setNativeAd(ad);
    setContentView(adView);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (isFinishing() && listener != null) {
      listener.onAdClosed();
    }
  }
}
