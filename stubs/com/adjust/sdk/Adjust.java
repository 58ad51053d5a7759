/* Stand-in for the Adjust SDK's Adjust (attribution): takes the calls and logs them. */
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
  private Adjust() {
  }

  public static void onCreate(AdjustConfig config) {
    Log.i("Adjust", "onCreate " + config.environment);
  }

  public static void onResume() {
    Log.i("Adjust", "onResume");
  }

  public static void onPause() {
    Log.i("Adjust", "onPause");
  }
}
