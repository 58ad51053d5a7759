/* Stand-in for Google Mobile Ads 19.x AdRequest: every stand-in ad is a test ad, so a request carries nothing. */
package com.google.android.gms.ads;

public final class AdRequest {
  private AdRequest() {
  }

  public static final class Builder {
    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
