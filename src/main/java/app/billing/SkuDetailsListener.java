/*
 * Turns a SKU details query result into a map keyed by each SkuDetails' b() string and posts it to
 * BillingManager.skuDetailsLiveData; a nonzero result code posts nothing.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import e.c.a.a.g;
import e.c.a.a.j;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SkuDetailsListener implements j {
  public final static SkuDetailsListener INSTANCE = new SkuDetailsListener();
  @Override
  public final void a(g result, List<SkuDetails> list) {
    if (result.a == 0) {
      Map<String, SkuDetails> skuDetailsMap = new LinkedHashMap<>();

      // A null list still posts an empty map; a repeated key keeps the later details at the first
      // key's position.
      if (list != null) {
        for (SkuDetails skuDetails : list) {
          String sku = skuDetails.b();
          skuDetailsMap.put(sku, skuDetails);
        }
      }
      BillingManager.skuDetailsLiveData.h(skuDetailsMap);
    }
  }
}
