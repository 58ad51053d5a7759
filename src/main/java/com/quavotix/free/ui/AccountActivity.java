/*
 * Shows the account screen. The user type reads VIP or free from BillingManager.isSubUser, and
 * only subscribers see the expiry-date line. The date comes from observing
 * BillingManager.purchasesLiveData, which is bound to this activity's lifecycle. Each update takes
 * the first purchase and its first product id, then adds a fixed period to its purchase time.
 */
package com.quavotix.free.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import app.base2.BaseBindingActivity;
import app.billing.BillingManager;
import app.ui.binding.ActivityAccountBinding;

import com.android.billingclient.api.Purchase;
import com.quavotix.free.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import kotlin.collections.CollectionsKt;


public final class AccountActivity extends BaseBindingActivity<ActivityAccountBinding> {
  @Override
  public void initView() {
    setSupportActionBar(binding.toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    TextView textView = binding.userType;
    textView.setText(getString(BillingManager.isSubUser ? R.string.vip : R.string.free));

    View view = binding.tvUntilTime;
    // The date view is GONE for non-subscribers, but the observer below still writes into it.
    view.setVisibility(BillingManager.isSubUser ? View.VISIBLE : View.GONE);

    BillingManager.purchasesLiveData.observe(this, new Observer<List<Purchase>>() {
      @Override
      public void onChanged(List<Purchase> list) {
        long time;
        Purchase purchase = (Purchase) CollectionsKt.firstOrNull(list);
        // With no first purchase the observer does nothing, so the date text keeps its previous
        // value.
        if (purchase != null) {
          ArrayList arrayList = new ArrayList();

          // Product ids come from the "productIds" array when that key exists, otherwise from the
          // single "productId" key; with neither, the list stays empty and time becomes 0.
          if (purchase.c.has("productIds")) {
            JSONArray optJSONArray = purchase.c.optJSONArray("productIds");
            if (optJSONArray != null) {
              for (int index = 0; index < optJSONArray.length(); ++index)
                arrayList.add(optJSONArray.optString(index));
            }
          } else if (purchase.c.has("productId")) {
            arrayList.add(purchase.c.optString("productId"));
          }

          // Expiry time: purchase time plus the period of the subscription
          String firstOrNull = (String) CollectionsKt.firstOrNull(arrayList);
          if (firstOrNull == null) {
            time = 0;
          } else {
            // The hash codes only narrow the choice; each branch still calls equals, so an
            // unlisted id, or one whose hash matches but whose text differs, ends with time 0.
            int hashCode = firstOrNull.hashCode();
            if (hashCode != -111479702) {
              if (hashCode != 174852711) {
                if (hashCode == 1489841504 && firstOrNull.equals("1_month_subs")) {
                  // 2592000000 ms is 30 days (30 × 86,400,000), so a purchaseTime of 1,000 gives
                  // an expiry of 2,592,001,000.
                  time = purchase.c.optLong("purchaseTime") + 2592000000L;
                } else {
                  time = 0;
                }
              } else if (firstOrNull.equals("1_year_subs")) {
                // 31536000000 ms is 365 days, with no leap-day adjustment.
                time = purchase.c.optLong("purchaseTime") + 31536000000L;
              } else {
                time = 0;
              }
            } else if (firstOrNull.equals("1_year_subs_3_day_free_trial")) {
              // This product adds the same 30 days as the monthly one, not the 365 days of the
              // yearly one.
              time = purchase.c.optLong("purchaseTime") + 2592000000L;
            } else {
              time = 0;
            }
          }

          TextView textView = binding.tvUntilTime;
          // The date is formatted in the device's default time zone and locale, so a time of 0
          // shows the epoch date as seen in that zone.
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
          String string = simpleDateFormat.format(new Date(time));
          textView.setText(string);
        }
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
