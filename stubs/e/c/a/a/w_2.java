/* Stand-in for Play Billing 4.0's sku-details query (shortened name): the listener hears on the main thread. */
package e.c.a.a;

import com.android.billingclient.api.BillingStore;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Always reports OK, on the main thread, with BillingStore's details for the sku ids.
 */
public final class w_2 implements Callable<Void> {
  private final d client;
  private final String type;
  private final List<q_2> skus;
  private final j listener;

  public w_2(d client, String type, List<q_2> skus, j listener) {
    this.client = client;
    this.type = type;
    this.skus = skus;
    this.listener = listener;
  }

  @Override
  public Void call() throws Exception {
    List<String> skuIds = new ArrayList<>();
    for (q_2 sku : skus) {
      skuIds.add(sku.a);
    }
    List<SkuDetails> details = BillingStore.skuDetails(type, skuIds);
    client.c.post(() -> listener.a(p_2.k, details));
    return null;
  }
}
