/* Stand-in for Play Billing 4.0's BillingClientStateListener (shortened name): b = onBillingSetupFinished, d = onBillingServiceDisconnected. */
package e.c.a.a;

public interface e_2 {
  void b(g result);

  void d();
}
