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
      p.c0.a binding = activity.binding;
      TextView yearPrice = ((SubscribeBinding) binding).tvYearPrice;
      yearPrice.setText(activity.getString(R.string.per_year, yearDetails.a()));
    }
    SkuDetails monthDetails = (SkuDetails) mapSkuDetails.get("1_month_subs");
    if (monthDetails != null) {
      p.c0.a binding = activity.binding;
      TextView monthPrice = ((SubscribeBinding) binding).tvMonthPrice;
      monthPrice.setText(activity.getString(R.string.per_month, monthDetails.a()));
      p.c0.a trialBinding = activity.binding;
      TextView freeTrial = ((SubscribeBinding) trialBinding).tvFreeTrial;
      freeTrial.setText(activity.getString(R.string._3_day_free_trial_then, monthDetails.a()));
      p.c0.a saveBinding = activity.binding;
      View saveMore = ((SubscribeBinding) saveBinding).tvSave;
      saveMore.setVisibility(View.VISIBLE);
    }
  }

  public PriceObserver(SubscribeActivity activity) {
    this.activity = activity;
  }
}
