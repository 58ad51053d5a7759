/* Stand-in for Play Billing 4.0's Purchase: c is the purchase's JSON, as the store sends it. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  public final JSONObject c;

  public Purchase(String json) throws JSONException {
    c = new JSONObject(json);
  }

  @Override
  public String toString() {
    return "Purchase. Json: " + c;
  }
}
