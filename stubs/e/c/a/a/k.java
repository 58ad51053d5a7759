/* Stand-in for Play Billing 4.0's purchases query (shortened name): the listener hears on the main thread. */
package e.c.a.a;

import com.android.billingclient.api.BillingStore;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

public final class k implements Callable<Void> {
  private final d client;
  private final String type;
  private final h listener;

  public k(d client, String type, h listener) {
    this.client = client;
    this.type = type;
    this.listener = listener;
  }

  @Override
  public Void call() throws Exception {
    List<Purchase> purchases = BillingStore.purchases(client.e_3, type);
    // This always reports OK, whereas the real query passes on the store's error codes.
    client.c.post(() -> listener.a(p_2.k, purchases));
    return null;
  }
}
