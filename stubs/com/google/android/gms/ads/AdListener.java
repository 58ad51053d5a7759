/*
 * Stand-in for Google Mobile Ads 19.x AdListener: the ad events that the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdClosed() {
  }

  public void onAdClicked() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
