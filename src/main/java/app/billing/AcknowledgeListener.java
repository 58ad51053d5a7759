/*
 * Holds one shared instance; each call to a joins the given object's fields a and b into one
 * message and passes it to w.a.a.d.a.
 */
package app.billing;

import e.c.a.a.b;
import e.c.a.a.g;

public final class AcknowledgeListener implements b {
  public final static AcknowledgeListener INSTANCE = new AcknowledgeListener();
  @Override
  public final void a(g result) {
    Object[] args = new Object[0];
    String message = "onAcknowledgePurchaseResponse: " + result.a + " " + result.b;
    w.a.a.d.a(message, args);
  }
}
