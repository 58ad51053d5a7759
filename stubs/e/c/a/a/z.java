/* Stand-in for Play Billing 4.0's timeout of a sku-details query (shortened name). */
package e.c.a.a;

public final class z implements Runnable {
  private final j listener;

  public z(j listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.a(p_2.m, null);
  }
}
