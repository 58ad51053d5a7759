/* Stand-in for Play Billing 4.0's PurchasesResponseListener (shortened name): a = onQueryPurchasesResponse. */
package e.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h {
  void a(g result, List<Purchase> purchases);
}
