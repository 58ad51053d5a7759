/* Stand-in for Play Billing 4.0's timeout of an acknowledge request (shortened name). */
package e.c.a.a;

public final class t_2 implements Runnable {
  private final b listener;

  public t_2(b listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.a(p_2.m);
  }
}
