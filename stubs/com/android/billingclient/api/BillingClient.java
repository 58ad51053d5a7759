/*
 * Stand-in for Play Billing 4.0's BillingClient (the library is not served): builds the client and
 * connects it. The client itself is e.c.a.a.d, under the shortened name the code holds it as
 * (e.c.a.a.c); it talks to the stand-in's BillingStore.
 */
package com.android.billingclient.api;

import android.content.Context;

public abstract class BillingClient {
  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  /** Connects to the store; the listener hears on the main thread when setup has finished. */
  public abstract void startConnection(e.c.a.a.e_2 listener);

  public static final class Builder {
    private final Context context;
    private e.c.a.a.i listener;
    private boolean pendingPurchases;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder setListener(e.c.a.a.i listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      pendingPurchases = true;
      return this;
    }

    public e.c.a.a.c build() {
      // Play Billing's build throws without a listener or enablePendingPurchases; this stub never
      // does.
      return new e.c.a.a.d(context, listener, pendingPurchases);
    }
  }
}
