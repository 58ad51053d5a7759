/* Stand-in for Play Billing 4.0's BillingResult (shortened name): a is the response code, b the debug message. */
package e.c.a.a;

public final class g {
  public int a;
  public String b;
}
