package e.c.a.a;

/** Stand-in for Play Billing 4.0's AcknowledgePurchaseParams (shortened name): a is the purchase token. */
public final class a {
  public String a;
}
