/*
 * Sets BillingManager.isSubUser from whether the purchase query returned any purchases, posts
 * non-empty lists to purchasesLiveData, and logs each purchase and the flag. The result code in p0
 * is never checked.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import e.c.a.a.g;
import e.c.a.a.h;

import java.util.List;

public final class SubUserPurchaseListener implements h {
  public final static SubUserPurchaseListener INSTANCE = new SubUserPurchaseListener();
  @Override
  public final void a(g p0, List<Purchase> p1) {
    // p1 must not be null. An empty list clears the flag but leaves purchasesLiveData holding its
    // previous value.
    if (p1.isEmpty()) {
      BillingManager.isSubUser = false;
    } else {
      BillingManager.isSubUser = true;
      BillingManager.purchasesLiveData.h(p1);
      for (Purchase purchase : p1) {
        Object[] args = new Object[0];
        String message = "Purchase-" + purchase;
        w.a.a.d.a(message, args);
      }
    }
    Object[] args = new Object[0];
    String message = "isSubUser=" + BillingManager.isSubUser;
    w.a.a.d.a(message, args);
  }
}
