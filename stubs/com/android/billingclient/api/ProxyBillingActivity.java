/*
 * Stand-in for Play Billing 4.0's ProxyBillingActivity, which runs the store's purchase screen and
 * hands its result back to the client. The stand-in store has no purchase screen: the flow ends as
 * when the user backs out (USER_CANCELED), and nothing is bought.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent result = new Intent("com.android.vending.billing.PURCHASES_UPDATED").setPackage(getPackageName());
    result.putExtra("RESPONSE_CODE", 1);
    result.putExtra("DEBUG_MESSAGE", "User canceled.");
    sendBroadcast(result);
    finish();
  }
}
