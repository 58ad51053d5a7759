package e.c.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stand-in for Play Billing 4.0's PurchasesResponseListener (shortened name): a = onQueryPurchasesResponse. */
public interface h {
  void a(g result, List<Purchase> purchases);
}
