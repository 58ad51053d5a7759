/* Stand-in for Play Billing 4.0's sku entry of a sku-details query (shortened name): a is the sku. */
package e.c.a.a;

public final class q_2 {
  public final String a;

  public q_2(String sku) {
    a = sku;
  }
}
