/*
 * Drives the splash screen through its two launch paths. On a first run it must pass the privacy
 * screen, store the agreement, seed the shortcut database and reach a home screen whose status
 * view is shown. On a later run the agreement is already stored and the cached config exists, so
 * it goes straight to MainActivity.
 */
package com.quavotix.free.ui;

import android.content.SharedPreferences;

import com.quavotix.free.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.shortcut.db.Shortcut;
import app.shortcut.db.ShortcutDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.koin.java.KoinJavaComponent.get;

public class SplashFlowTest extends AppTest {
    @Test
    public void firstRunGoesThroughPrivacyToHome() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(500);
        PrivacyActivity privacy = launchNext(PrivacyActivity.class);
        // Agreeing must both finish the privacy screen and store agree_privacy in the
        // Koin-provided SharedPreferences; the second test writes that flag directly.
        privacy.binding.agree.performClick();
        assertTrue(waitFor(privacy::isFinishing, 5000));
        assertTrue(get(SharedPreferences.class).getBoolean("agree_privacy", false));
        List<Shortcut> shortcuts = new ArrayList<>();
        get(ShortcutDao.class).getAll().observeForever(shortcuts::addAll);
        assertTrue(waitFor(() -> !shortcuts.isEmpty(), 5000));
        // The first seeded shortcut keeps a URL in its packageName field.
        assertEquals("https://www.youtube.com", shortcuts.get(0).packageName);
        SplashActivity splash = launchNext(SplashActivity.class);
        // A new splash is expected after the privacy screen, and a long idle of 12000 ms is given
        // before MainActivity must be the next activity.
        idle(12000);
        MainActivity main = launchNext(MainActivity.class);
        assertTrue(main.binding.vpnStatus.isShown());
    }

    @Test
    public void laterRunGoesStraightHomeAfterTheFastAnimationWhenAnAdIsReady() throws Exception {
        // the ads the splash preloads need the config
        File config = new File(RuntimeEnvironment.getApplication().getCacheDir(), "config_file_name/config_data");
        assertTrue(waitFor(config::exists, 20000));
        get(SharedPreferences.class).edit().putBoolean("agree_privacy", true).apply();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Only 1500 ms of idling is allowed here, so reaching MainActivity shows the fast path was
        // taken.
        idle(1500);
        launchNext(MainActivity.class);
    }
}
