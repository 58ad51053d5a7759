/*
 * Tests subscriptions against the App under Robolectric and a billing store. The subscribe screen
 * shows the store's yearly and monthly prices. A purchase attempt through ProxyBillingActivity
 * leaves the user unpaid and the store empty. A purchase recorded in BillingStore makes
 * queryPurchases set the subscriber flag. The account screen then shows VIP with an end date one
 * year after the purchase, and home ads stop. The static flag is cleared before and after each
 * test, because it outlives each App.
 */
package com.quavotix.free.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingStore;
import com.android.billingclient.api.ProxyBillingActivity;
import com.quavotix.free.AppTest;
import com.quavotix.free.R;
import com.quavotix.free.ui.AccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ad.AdController;
import app.billing.BillingManager;
import app.network.cache.CacheStore;

public class BillingTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void unpaid() {
        BillingManager.isSubUser = false;
    }

    /** The start task has connected this App's billing client and the store has answered. */
    private void billingReady() throws InterruptedException {
        assertTrue(waitFor(() -> BillingManager.billingClient instanceof e.c.a.a.d
                && ((e.c.a.a.d) BillingManager.billingClient).e_3 == app && ((e.c.a.a.d) BillingManager.billingClient).a(), 5000));
        // Any work queued on the main looper runs once the client is ready, before a screen is
        // built.
        idle(100);
    }

    private SubscribeActivity subscribeScreen() throws InterruptedException {
        billingReady();
        // The screen is built only after billing is ready, then gets 100 ms of looper time to fill
        // its views.
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void subscribeScreenShowsStorePrices() throws Exception {
        SubscribeActivity activity = subscribeScreen();
        // Expected text goes through the same per_year and per_month resources, so only the price
        // strings are compared.
        assertEquals(activity.getString(R.string.per_year, "$29.99"), activity.binding.yearPrice.getText().toString());
        assertEquals(activity.getString(R.string.per_month, "$4.99"), activity.binding.monthPrice.getText().toString());
        // isShown is true only if the view and all of its parents are visible, so the savings
        // label must really be on screen.
        assertTrue(activity.binding.save.isShown());
    }

    @Test
    public void purchaseAttemptLeavesUserUnpaid() throws Exception {
        SubscribeActivity activity = subscribeScreen();
        // Tapping the yearly plan starts the billing flow. The test then waits up to 2 s for the
        // proxy activity to finish by itself.
        activity.binding.yearLayout.performClick();
        ProxyBillingActivity store = launchNext(ProxyBillingActivity.class);
        assertTrue(waitFor(store::isFinishing, 2000));
        idle(100);
        // Purchases are queried again; neither the flag nor the store's subs list may then show a
        // purchase.
        BillingManager.INSTANCE.queryPurchases();
        idle(100);
        assertFalse(BillingManager.isSubUser);
        assertTrue(BillingStore.purchases(app, "subs").isEmpty());
    }

    @Test
    public void recordedPurchaseMakesAccountVipWithoutAds() throws Exception {
        billingReady();
        // A home ad is shown first to an unpaid user, so that the later null result comes from the
        // subscription.
        assertTrue(waitFor(() -> CacheStore.get(app, "config_file_name").getAsObject("config_data") != null, 10000));
        AdController.INSTANCE.loadAdForPlace("home", true);
        idle(100);
        assertNotNull(AdController.INSTANCE.showAd("home"));
        idle(100);
        BillingStore.recordPurchase(app, "1_year_subs");
        // The purchase time is read back from the recorded purchase, so the expected end date
        // matches it exactly.
        long purchaseTime = BillingStore.purchases(app, "subs").get(0).c.getLong("purchaseTime");
        BillingManager.INSTANCE.queryPurchases();
        idle(100);
        assertTrue(BillingManager.isSubUser);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        idle(100);
        assertEquals(account.getString(R.string.vip), account.binding.userType.getText().toString());
        // End date = purchase time plus 365 × 86 400 000 ms, formatted yyyy-MM-dd in the default
        // time zone. The 365L keeps the product in long, since 31 536 000 000 overflows int.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(purchaseTime + 365L * 86400000)),
                account.binding.tvUntilTime.getText().toString());
        // The same place that showed an ad before the purchase now yields none.
        assertNull(AdController.INSTANCE.showAd("home"));
    }
}
