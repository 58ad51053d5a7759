package com.quavotix.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import api.server.ApiServer;
import app.ui.actions.DispatcherHolder;
import kotlinx.coroutines.JobKt;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the real App under Robolectric, its base-URL setting pointed at the API
 * stand-in on this machine (started once, before the first App of the run).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer api;

    @BeforeClass
    public static void startApi() throws IOException {
        // The field is static, so the server starts once for the whole run, not once per test
        // class. Port 0 lets the system pick a free port, which baseUrl reports.
        if (api == null) {
            api = ApiServer.start(0);
            System.setProperty("api.base.url", api.baseUrl());
        }
    }

    /** The start task of each App runs on a process-wide scope: end it with the test, and forget its uploads. */
    @After
    public void stopBackgroundWork() {
        // Only the children are cancelled, not the scope itself, so the next test's App can still
        // launch on it.
        JobKt.cancelChildren(DispatcherHolder.scope.getCoroutineContext(), null);
        api.clear();
    }

    /** Lets the main looper (and what the app posts to it) run for the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits, idling the main looper, until the condition holds or the time is up (background work runs on real threads). */
    protected static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // This runs what background threads have posted to the main looper before the
            // condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        // One last check after the time is up counts a condition that became true during the final
        // sleep.
        return condition.getAsBoolean();
    }

    /** Starts the activity that the app asked for last, as the system would. */
    protected static <T extends Activity> T launchNext(Class<T> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent last = null;
        // Every started intent is drained and the last one for expected is kept. That way, starts
        // from this call do not linger into the next launchNext.
        while (next != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                last = next;
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (last == null) {
            throw new AssertionError("the app did not start " + expected.getSimpleName());
        }
        return Robolectric.buildActivity(expected, last).setup().get();
    }
}
