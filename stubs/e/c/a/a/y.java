/* Stand-in for Play Billing 4.0's timeout of a purchases query (shortened name). */
package e.c.a.a;

import java.util.Collections;

public final class y implements Runnable {
  private final h listener;

  public y(h listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.a(p_2.m, Collections.emptyList());
  }
}
