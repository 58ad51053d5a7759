/* Stand-in for the Kochava SDK's Tracker (attribution): takes the configuration and logs it. */
package com.kochava.base;

import android.content.Context;
import android.util.Log;

public final class Tracker {
  private Tracker() {
  }

  public static void configure(Configuration configuration) {
    Log.i("Kochava", "configure " + configuration.appGuid);
  }

  public static final class Configuration {
    private String appGuid;

    public Configuration(Context context) {
    }

    public Configuration setAppGuid(String appGuid) {
      this.appGuid = appGuid;
      return this;
    }
  }
}
