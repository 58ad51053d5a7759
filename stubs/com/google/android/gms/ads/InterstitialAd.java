/*
 * Stand-in for Google Mobile Ads 19.x InterstitialAd: a load loads the placeholder ad and tells the
 * AdListener on the main thread, as after a network load; show() shows it full screen in AdActivity,
 * which reports its click and close to the same listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
  private final Context context;
  private String adUnitId;
  private AdListener adListener;
  private boolean loaded;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest request) {
    if (adUnitId == null) {
      throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
    }
    // The load never fails, so unlike Mobile Ads, onAdFailedToLoad is never called.
    new Handler(Looper.getMainLooper()).post(() -> {
      loaded = true;
      if (adListener != null) {
        adListener.onAdLoaded();
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    if (!loaded) {
      return;
    }
    loaded = false;
    AdActivity.showing = this;
    context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
