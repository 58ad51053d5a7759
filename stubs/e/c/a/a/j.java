/* Stand-in for Play Billing 4.0's SkuDetailsResponseListener (shortened name): a = onSkuDetailsResponse. */
package e.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface j {
  void a(g result, List<SkuDetails> skuDetails);
}
