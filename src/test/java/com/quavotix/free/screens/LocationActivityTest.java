/*
 * Opens the location screen from the home toolbar and checks that its web view loaded the screen's
 * mapUrl and that the IP lookup fills the text fields. It then makes the fake API answer
 * util/ipJson with new JSON, taps refresh, and checks that the fields change and the spinner
 * stops. Tapping close must start the home screen again.
 */
package com.quavotix.free.screens;

import com.quavotix.free.AppTest;
import com.quavotix.free.R;
import com.quavotix.free.ui.LocationActivity;
import com.quavotix.free.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LocationActivityTest extends AppTest {
    @Test
    public void showsTheLocationRefreshesAndCloses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_toolbar_location, 0);
        LocationActivity activity = launchNext(LocationActivity.class);
        assertEquals(activity.mapUrl, shadowOf(activity.binding.webView).getLastLoadedUrl());
        // The lookup finishes asynchronously, so the test polls for up to ten seconds for the IP
        // text instead of asserting at once.
        assertTrue(waitFor(() -> activity.binding.tvIp.getText().length() > 0, 10000));
        assertEquals("127.0.0.1", activity.binding.tvIp.getText().toString());
        assertEquals("Mountain View", activity.binding.tvCity.getText().toString());
        assertEquals("California", activity.binding.tvRegion.getText().toString());
        assertEquals("US", activity.binding.tvCountry.getText().toString());
        // The loc pair is split into the two fields with Lat: and Lng: prefixes; the later answer
        // 43.65,-79.38 becomes Lng:-79.38.
        assertEquals("Lat:37.3861", activity.binding.tvLat.getText().toString());
        assertEquals("Lng:-122.0839", activity.binding.tvLong.getText().toString());

        api.answer("util/ipJson", "{\"city\":\"Toronto\",\"country\":\"CA\",\"region\":\"Ontario\",\"org\":\"x\","
                + "\"ip\":\"10.0.0.9\",\"loc\":\"43.65,-79.38\",\"postal\":\"M5H\"}");
        try {
            activity.binding.refreshIcon.performClick();
            assertTrue(waitFor(() -> activity.binding.tvIp.getText().toString().equals("10.0.0.9"), 10000));
        } finally {
            // Passing null restores the default answer for later tests, and the finally block does
            // this even if the wait above failed.
            api.answer("util/ipJson", null);
        }
        assertEquals("Toronto", activity.binding.tvCity.getText().toString());
        assertEquals("Lng:-79.38", activity.binding.tvLong.getText().toString());
        // The spinner may still be running when the texts change, so its stop is awaited
        // separately with its own timeout.
        assertTrue(waitFor(() -> !activity.binding.refreshLayout.isRefreshing(), 5000));

        activity.binding.closeIcon.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
