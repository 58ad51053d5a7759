/*
 * Starts a subscription purchase when one of three plan buttons on SubscribeActivity is tapped,
 * with kind 0, 1 and 2 choosing the product id "1_month_subs", "1_year_subs" or
 * "1_year_subs_3_day_free_trial". The product details are looked up in BillingManager's SkuDetails
 * map and passed with the activity to launchBillingFlow.
 */
package unnamed;

import android.view.View;

import app.billing.BillingManager;
import com.android.billingclient.api.SkuDetails;
import com.quavotix.free.billing.SubscribeActivity;

import java.util.Map;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    /**
     * The activity argument is cast to SubscribeActivity on each tap, so another type passed here
     * fails only when clicked.
     */
    public SubscribeClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            BillingManager billingManager = BillingManager.INSTANCE;
            Map<String, SkuDetails> skuDetailsMap = BillingManager.skuDetailsLiveData.d();
            // If the map has no value yet or lacks the product id, the tap is silently ignored;
            // nothing retries, so the user must tap again later.
            if (skuDetailsMap != null) {
                SkuDetails skuDetails = skuDetailsMap.get("1_month_subs");
                if (skuDetails != null) {
                    BillingManager.INSTANCE.launchBillingFlow((SubscribeActivity) this.activity, skuDetails);
                    return;
                }
                return;
            }
            return;
        } else if (kind == 1) {
            BillingManager billingManager = BillingManager.INSTANCE;
            Map<String, SkuDetails> skuDetailsMap = BillingManager.skuDetailsLiveData.d();
            if (skuDetailsMap != null) {
                SkuDetails skuDetails = skuDetailsMap.get("1_year_subs");
                if (skuDetails != null) {
                    BillingManager.INSTANCE.launchBillingFlow((SubscribeActivity) this.activity, skuDetails);
                    return;
                }
                return;
            }
            return;
        } else if (kind == 2) {
            BillingManager billingManager = BillingManager.INSTANCE;
            Map<String, SkuDetails> skuDetailsMap = BillingManager.skuDetailsLiveData.d();
            if (skuDetailsMap != null) {
                SkuDetails skuDetails = skuDetailsMap.get("1_year_subs_3_day_free_trial");
                if (skuDetails != null) {
                    BillingManager.INSTANCE.launchBillingFlow((SubscribeActivity) this.activity, skuDetails);
                    return;
                }
                return;
            }
            return;
        } else {
            // Kinds other than 0, 1 and 2 throw NullPointerException, so the kind must match one
            // of the three plans.
            throw null;
        }
    }
}
