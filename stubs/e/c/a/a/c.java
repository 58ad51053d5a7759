/* Stand-in for Play Billing 4.0's BillingClient under the shortened name the code holds the client as. */
package e.c.a.a;

import com.android.billingclient.api.BillingClient;

public abstract class c extends BillingClient {
}
