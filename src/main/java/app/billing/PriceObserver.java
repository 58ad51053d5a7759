/*
 * Fills the subscribe screen's price texts from a map of SKU id to SkuDetails passed to a(). The
 * yearly entry sets the per-year price. The monthly entry sets the per-month price and the
 * free-trial line, and shows the save view. A key missing from the map leaves its views unchanged,
 * and the trial SKU 1_year_subs_3_day_free_trial is never read.
 */
package app.billing;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.quavotix.free.R;
import com.quavotix.free.billing.SubscribeActivity;

import app.ui.binding.SubscribeBinding;

import java.util.Map;

import p.q.t_2;

public final class PriceObserver<T> implements t_2 {
  public final SubscribeActivity activity;

  @Override
  public void a(Object obj) {
    Map mapSkuDetails = (Map) obj;
    SkuDetails yearDetails = (SkuDetails) mapSkuDetails.get("1_year_subs");
    if (yearDetails != null) {
      SubscribeBinding binding = activity.binding;
      TextView yearPrice = ((SubscribeBinding) binding).yearPrice;
      yearPrice.setText(activity.getString(R.string.per_year, yearDetails.a()));
    }
    SkuDetails monthDetails = (SkuDetails) mapSkuDetails.get("1_month_subs");
    if (monthDetails != null) {
      SubscribeBinding binding = activity.binding;
      TextView monthPrice = ((SubscribeBinding) binding).monthPrice;
      monthPrice.setText(activity.getString(R.string.per_month, monthDetails.a()));
      SubscribeBinding trialBinding = activity.binding;
      TextView freeTrial = ((SubscribeBinding) trialBinding).freeTrial;
      // The free-trial line is formatted with the monthly SKU's a() value, not with the trial
      // SKU's.
      freeTrial.setText(activity.getString(R.string._3_day_free_trial_then, monthDetails.a()));
      SubscribeBinding saveBinding = activity.binding;
      View saveMore = ((SubscribeBinding) saveBinding).save;
      // The save view is only ever made visible here, never hidden again, even if a later map
      // lacks the monthly entry.
      saveMore.setVisibility(View.VISIBLE);
    }
  }

  public PriceObserver(SubscribeActivity activity) {
    this.activity = activity;
  }
}
