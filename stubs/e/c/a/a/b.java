package e.c.a.a;

/** Stand-in for Play Billing 4.0's AcknowledgePurchaseResponseListener (shortened name): a = onAcknowledgePurchaseResponse. */
public interface b {
  void a(g result);
}
