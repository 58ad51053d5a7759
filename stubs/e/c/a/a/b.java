/* Stand-in for Play Billing 4.0's AcknowledgePurchaseResponseListener (shortened name): a = onAcknowledgePurchaseResponse. */
package e.c.a.a;

public interface b {
  void a(g result);
}
