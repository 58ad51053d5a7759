/*
 * Tests the ad controller against the App running under Robolectric and the test API server. Ads
 * preloaded by the splash appear on the home, location and report screens. With the config's
 * int-typed weight changed from 2 to 0, the start place shows its ad by opening NavAdActivity.
 * Native home ads stop after three call-to-action clicks counted in click_times. Before each test
 * the static ad cache is emptied and the start task's config is awaited; after each test the conf
 * answer is reset.
 */
package com.quavotix.free.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quavotix.free.AppTest;
import com.quavotix.free.R;
import com.quavotix.free.ui.LocationActivity;
import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.ReportActivity;
import com.quavotix.free.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import api.server.ApiServer;
import app.ad.AdController;
import app.billing.BillingManager;
import app.net.config.ConfigFetchCoroutineKt;
import app.network.cache.CacheStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class AdControllerTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Ads cached by an earlier test's App are dropped; the start task of this App has applied the stand-in's config. */
    @Before
    public void freshAds() throws Exception {
        // The subscriber flag is static and outlives each App. The billing tests set it, so it is
        // cleared here to run these tests as a non-subscriber.
        BillingManager.isSubUser = false;
        // adCache is a private static field, so it is reached by reflection, and cache.get(null)
        // reads it with no instance.
        Field cache = AdController.class.getDeclaredField("adCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Waits up to 10 s, idling the main looper, until the start task has cached config_data.
        assertTrue(waitFor(() -> CacheStore.get(app, "config_file_name").getAsObject("config_data") != null, 10000));
    }

    @After
    public void standardConfig() {
        // Clears any conf answer a test set, such as the edited one in
        // nativeStartAdOpensNavAdActivity, before the next test's App fetches config.
        api.answer("conf", null);
    }

    /**
     * Passes only if the slot holds exactly one child, a native ad view headed "Placeholder ad".
     * Any other kind of child fails the cast.
     */
    private static void assertShowsAd(FrameLayout slot) {
        assertEquals(1, slot.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) slot.getChildAt(0);
        assertEquals("Placeholder ad", ((TextView) ad.getHeadlineView()).getText().toString());
    }

    @Test
    public void splashPreloadsAdsThatHomeReportAndLocationShow() throws Exception {
        // Stores the consent flag that PrivacyActivity writes on agreement, so the splash starts
        // as it would for a user who has already agreed.
        app.getSharedPreferences("configure", 0).edit().putBoolean("agree_privacy", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Five seconds of main-looper time let the splash preload ads and start MainActivity,
        // which launchNext then builds from the last such intent.
        idle(5000);
        MainActivity main = launchNext(MainActivity.class);
        idle(100);
        assertShowsAd(main.binding.adView);

        // Runs the toolbar's location item as a tap would, which starts LocationActivity.
        main.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_toolbar_location, 0);
        LocationActivity location = launchNext(LocationActivity.class);
        idle(100);
        assertShowsAd(location.binding.adView);

        // The report screen takes a server as an extra, so the test first waits up to 10 s for the
        // view model to publish one.
        assertTrue(waitFor(() -> main.getViewModel().serverLiveData.getValue() != null, 10000));
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, new Intent(main, ReportActivity.class)
                .putExtra("server", main.getViewModel().serverLiveData.getValue())).setup().get();
        idle(100);
        assertShowsAd(report.binding.adView);
    }

    @Test
    public void nativeStartAdOpensNavAdActivity() throws Exception {
        String conf;
        // The edit works on exact text: if the resource's spacing around weight and type differs,
        // replace matches nothing and the config is served unchanged.
        try (InputStream in = ApiServer.class.getResourceAsStream("data/conf.json")) {
            conf = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        api.answer("conf", conf.replace("\"weight\": 2, \"type\": \"int\"", "\"weight\": 0, \"type\": \"int\""));
        // Fetches and applies the edited config now, instead of waiting for a restart.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> ConfigFetchCoroutineKt.getConfigFromNet(done));
        AdController.INSTANCE.loadAdForPlace("start", true);
        idle(100);
        // For this place showAd returns no view to embed. The ad appears by starting
        // NavAdActivity, and launchNext throws if that never happens.
        assertNull(AdController.INSTANCE.showAd("start"));
        NavAdActivity ad = launchNext(NavAdActivity.class);
        assertEquals("Placeholder ad", ((TextView) ad.binding.rootView.getHeadlineView()).getText().toString());
        // The close icon finishes the ad screen. A second showAd for start must start
        // NavAdActivity again.
        ad.binding.adCloseIcon.performClick();
        assertTrue(ad.isFinishing());
        idle(100);
        AdController.INSTANCE.showAd("start");
        launchNext(NavAdActivity.class);
    }

    @Test
    public void nativeAdsHideAfterTheDailyClickLimit() throws Exception {
        SharedPreferences prefs = app.getSharedPreferences("configure", 0);
        // Each round loads and shows a fresh home ad, then clicks its call to action, so
        // click_times reads 1, 2 and then 3.
        for (int click = 1; click <= 3; click++) {
            AdController.INSTANCE.loadAdForPlace("home", true);
            idle(100);
            UnifiedNativeAdView ad = AdController.INSTANCE.showAd("home");
            assertNotNull("shown before click " + click, ad);
            ad.getCallToActionView().performClick();
            assertEquals(click, prefs.getInt("click_times", 0));
        }
        // Once the third click is counted, the fourth load yields no ad for home.
        AdController.INSTANCE.loadAdForPlace("home", true);
        idle(100);
        assertNull(AdController.INSTANCE.showAd("home"));
    }
}
