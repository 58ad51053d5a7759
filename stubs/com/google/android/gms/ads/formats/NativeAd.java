/* Stand-in for Google Mobile Ads 19.x NativeAd, for its Image (an image asset of a native ad). */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
  public static class Image {
    private final Drawable drawable;

    public Image(Drawable drawable) {
      this.drawable = drawable;
    }

    public Drawable getDrawable() {
      return drawable;
    }
  }
}
