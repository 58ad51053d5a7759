/*
 * The store behind the Play Billing stand-in (Play Billing has no such class): the subscriptions it
 * sells, priced from its own small table, and the purchases it knows for the app (kept in the app's
 * SharedPreferences). It answers unpaid: nothing can be bought through it; only a test's own call to
 * recordPurchase records a purchase.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingStore {
  /** sku, price, price in micros (USD), subscription period, free-trial period. */
  private static final String[][] SUBSCRIPTIONS = {
      {"1_month_subs", "$4.99", "4990000", "P1M", ""},
      {"1_year_subs", "$29.99", "29990000", "P1Y", ""},
      {"1_year_subs_3_day_free_trial", "$29.99", "29990000", "P1Y", "P3D"},
  };

  private BillingStore() {
  }

  /** For tests only: records a purchase of the subscription sku, made now, as if the user had paid. */
  public static void recordPurchase(Context context, String sku) throws JSONException {
    String token = UUID.randomUUID().toString();
    JSONObject purchase = new JSONObject().put("orderId", "GPA." + token).put("packageName", context.getPackageName())
        .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
        .put("purchaseToken", token).put("autoRenewing", true).put("acknowledged", false);
    store(context).edit().putString(token, purchase.toString()).commit();
  }

  /** The details of those of the skus that the store sells with this type. */
  public static List<SkuDetails> skuDetails(String type, List<String> skus) throws JSONException {
    List<SkuDetails> details = new ArrayList<>();
    for (String[] sub : SUBSCRIPTIONS) {
      if ("subs".equals(type) && skus.contains(sub[0])) {
        details.add(new SkuDetails(new JSONObject().put("productId", sub[0]).put("type", "subs").put("price", sub[1])
            .put("price_amount_micros", Long.parseLong(sub[2])).put("price_currency_code", "USD")
            .put("subscriptionPeriod", sub[3]).put("freeTrialPeriod", sub[4]).toString()));
      }
    }
    return details;
  }

  /** The purchases of this type that the store knows for the app. */
  public static List<Purchase> purchases(Context context, String type) throws JSONException {
    List<Purchase> purchases = new ArrayList<>();
    if ("subs".equals(type)) {
      for (Object json : store(context).getAll().values()) {
        purchases.add(new Purchase((String) json));
      }
    }
    return purchases;
  }

  /** Acknowledges the purchase with this token: OK (0), or ITEM_NOT_OWNED (8) when there is none. */
  public static int acknowledge(Context context, String token) throws JSONException {
    String json = store(context).getString(token, null);
    if (json == null) {
      return 8;
    }
    store(context).edit().putString(token, new JSONObject(json).put("acknowledged", true).toString()).commit();
    return 0;
  }

  /** The answer to a buy request: OK (0), the flow goes on to ProxyBillingActivity; ITEM_UNAVAILABLE (4) for a sku it doesn't sell. */
  public static Bundle buyIntent(String sku, String type) {
    int code = 4;
    for (String[] sub : SUBSCRIPTIONS) {
      if ("subs".equals(type) && sub[0].equals(sku)) {
        code = 0;
      }
    }
    Bundle response = new Bundle();
    response.putInt("RESPONSE_CODE", code);
    return response;
  }

  private static SharedPreferences store(Context context) {
    return context.getSharedPreferences("billing_stand_in_purchases", Context.MODE_PRIVATE);
  }
}
