/* Stand-in for Play Billing 4.0's PurchasesUpdatedListener (shortened name): a = onPurchasesUpdated. */
package e.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i {
  void a(g result, List<Purchase> purchases);
}
