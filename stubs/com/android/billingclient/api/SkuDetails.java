/*
 * Stand-in for Play Billing 4.0's SkuDetails: a is the JSON as the store sends it, b the parsed JSON;
 * a() the price, b() the sku, c() the type, d() the sku's package name (empty unless the store sets one).
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
  public final String a;
  public final JSONObject b;

  public SkuDetails(String json) throws JSONException {
    a = json;
    b = new JSONObject(json);
  }

  public String a() {
    return b.optString("price");
  }

  public String b() {
    return b.optString("productId");
  }

  public String c() {
    return b.optString("type");
  }

  public String d() {
    return b.optString("packageName");
  }

  @Override
  public String toString() {
    return "SkuDetails: " + a;
  }
}
