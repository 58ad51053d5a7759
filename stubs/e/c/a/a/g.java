package e.c.a.a;

/** Stand-in for Play Billing 4.0's BillingResult (shortened name): a is the response code, b the debug message. */
public final class g {
  public int a;
  public String b;
}
