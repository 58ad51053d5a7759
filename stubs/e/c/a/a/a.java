/* Stand-in for Play Billing 4.0's AcknowledgePurchaseParams (shortened name): a is the purchase token. */
package e.c.a.a;

public final class a {
  public String a;
}
