/* Stand-in for Play Billing 4.0's acknowledge request (shortened name): the listener hears on the main thread. */
package e.c.a.a;

import com.android.billingclient.api.BillingStore;

import java.util.concurrent.Callable;

public final class u_2 implements Callable<Void> {
  private final d client;
  private final a params;
  private final b listener;

  public u_2(d client, a params, b listener) {
    this.client = client;
    this.params = params;
    this.listener = listener;
  }

  @Override
  public Void call() throws Exception {
    g result = new g();
    result.a = BillingStore.acknowledge(client.e_3, params.a);
    result.b = "";
    client.c.post(() -> listener.a(result));
    return null;
  }
}
