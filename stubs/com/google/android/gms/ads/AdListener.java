/*
 * Stand-in for Google Mobile Ads 19.x AdListener: an ad's events, under the shortened names the app
 * overrides: A = onAdLoaded, j = onAdClosed, m = onAdClicked.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void A() {
  }

  public void j() {
  }

  public void m() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }
}
