package com.quavotix.free.ui;

import com.quavotix.free.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class SplashFlowTest extends AppTest {
    @Test
    public void firstRunGoesThroughPrivacyToHome() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(500);
        PrivacyActivity privacy = launchNext(PrivacyActivity.class);
        privacy.binding.agree.performClick();
        assertTrue(waitFor(privacy::isFinishing, 5000));
        SplashActivity splash = launchNext(SplashActivity.class);
        idle(12000);
        MainActivity main = launchNext(MainActivity.class);
        assertTrue(main.binding.vpnStatus.isShown());
    }
}
