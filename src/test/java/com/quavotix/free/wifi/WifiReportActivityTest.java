/*
 * Checks that WifiReportActivity joins the findings passed as intent extras into its result text,
 * that its done button returns to MainActivity, and that with no findings it shows the secure
 * string.
 */
package com.quavotix.free.wifi;

import com.quavotix.free.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavotix.free.R;
import com.quavotix.free.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WifiReportActivityTest extends AppTest {

    private WifiReportActivity launch(Intent intent) {
        return Robolectric.buildActivity(WifiReportActivity.class, intent).setup().get();
    }

    @Test
    public void showsFindingsAndReturnsHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiReportActivity.class)
                .putExtra("dns", "No DNS.").putExtra("wifi", "No Wi-Fi.");
        WifiReportActivity activity = launch(intent);
        // The text must put dns before wifi, each followed by a space: "No DNS." and "No Wi-Fi."
        // give "No DNS. No Wi-Fi. ".
        assertEquals("No DNS. No Wi-Fi. ", activity.binding.tvResult.getText().toString());
        activity.binding.btnDone.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsSecureWithoutFindings() {
        WifiReportActivity activity = launch(new Intent(RuntimeEnvironment.getApplication(), WifiReportActivity.class));
        // With no extras the result must be exactly R.string.secure.
        assertEquals(activity.getString(R.string.secure), activity.binding.tvResult.getText().toString());
    }
}
