/* Stand-in for Play Billing 4.0's buy request with extra params (shortened name): the store's answer. */
package e.c.a.a;

import android.os.Bundle;

import com.android.billingclient.api.BillingStore;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class b0 implements Callable<Bundle> {
  private final SkuDetails sku;
  private final String type;

  public b0(d client, int apiVersion, SkuDetails sku, String type, f params, Bundle extraParams) {
    this.sku = sku;
    this.type = type;
  }

  @Override
  public Bundle call() {
    // Only the sku and type reach the store, whereas the real request also sends the buy params
    // and extra params.
    return BillingStore.buyIntent(sku.b(), type);
  }
}
