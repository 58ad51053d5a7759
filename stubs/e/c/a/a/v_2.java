/* Stand-in for Play Billing 4.0's plain buy request (shortened name): the store's answer. */
package e.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingStore;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<Bundle> {
  private final SkuDetails sku;
  private final String type;

  public v_2(d client, SkuDetails sku, String type) {
    this.sku = sku;
    this.type = type;
  }

  @Override
  public Bundle call() {
    return BillingStore.buyIntent(sku.b(), type);
  }
}
