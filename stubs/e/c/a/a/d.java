/*
 * Stand-in for Play Billing 4.0's BillingClientImpl (shortened name), the client of the stand-in's
 * BillingStore. It keeps the names that the library code inlined into BillingManager reads: b the
 * library version, c the main-thread handler, e_3 the application context, h/j/k/m/n/o the features the
 * store supports (subscriptions, extra buy params, acknowledging, offer id tokens, API 15, multi-item
 * purchases; all, once set up), p pending purchases enabled.
 */
package e.c.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class d extends c {
  public final String b = "4.0.0";
  public final Handler c = new Handler(Looper.getMainLooper());
  public final Context e_3;
  public boolean h;
  public boolean j;
  public boolean k;
  public boolean m;
  public boolean n;
  public boolean o;
  public final boolean p;
  private final i purchasesUpdatedListener;
  private boolean ready;

  public d(Context context, i listener, boolean pendingPurchases) {
    e_3 = context.getApplicationContext();
    purchasesUpdatedListener = listener;
    p = pendingPurchases;
  }

  @Override
  public void startConnection(e_2 listener) {
    // The end of a purchase flow: ProxyBillingActivity's result
    ContextCompat.registerReceiver(e_3, new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        g result = new g();
        result.a = e.g.b.d.f.f.a.a(intent.getExtras(), "BillingClient");
        result.b = e.g.b.d.f.f.a.d(intent.getExtras(), "BillingClient");
        purchasesUpdatedListener.a(result, null);
      }
    }, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"), ContextCompat.RECEIVER_NOT_EXPORTED);
    c.post(() -> {
      // Setup always succeeds with every feature marked supported, whereas the real client asks
      // the Play service for each feature and may report a failed setup or a disconnection.
      ready = h = j = k = m = n = o = true;
      listener.b(p_2.k);
    });
  }

  /** isReady. */
  public boolean a() {
    return ready;
  }

  /** The handler for a request's timeout. */
  public Handler b() {
    return c;
  }

  /** Hands a purchase flow's result (no purchases) to the PurchasesUpdatedListener on the main thread. */
  public void c(g result) {
    c.post(() -> purchasesUpdatedListener.a(result, null));
  }

  /** The result of a request that could not be sent. */
  public g d() {
    return ready ? p_2.j : p_2.l;
  }

  /**
   * Sends a request to the store. The stand-in store answers at once, so the request runs now, on the
   * caller's thread, and its timeout never comes; the requests hand their results to the main thread.
   */
  public Future e(Callable request, long timeoutMillis, Runnable onTimeout, Handler handler) {
    FutureTask task = new FutureTask(request);
    task.run();
    return task;
  }
}
