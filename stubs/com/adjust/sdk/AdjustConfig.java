/* Stand-in for the Adjust SDK's AdjustConfig: the app token and environment handed to Adjust.onCreate. */
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
  public static final String ENVIRONMENT_PRODUCTION = "production";
  final String appToken;
  final String environment;

  public AdjustConfig(Context context, String appToken, String environment) {
    this.appToken = appToken;
    this.environment = environment;
  }
}
