/*
 * Tests WifiListActivity's two outcomes. With both location permissions granted it must show the
 * shadow WifiManager's scan results in its RecyclerView; with its permission request answered as
 * denied it must show a toast. The controller is kept so tearDown can take the activity through
 * pause, stop and destroy.
 */
package com.quavotix.free.wifi;

import com.quavotix.free.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class WifiListActivityTest extends AppTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private ActivityController<WifiListActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void listsNearbyNetworksWithLocationGranted() {
        // Both location permissions are granted before setup, so the list is expected to fill
        // during launch.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ScanResult cafe = new ScanResult();
        cafe.SSID = "CafeNet";
        // A ScanResult made with the no-argument constructor has its fields set directly; -48 is
        // its signal level.
        cafe.level = -48;
        shadowOf((WifiManager) application.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(cafe));
        controller = Robolectric.buildActivity(WifiListActivity.class).setup();
        // Idling lets the adapter bind and the RecyclerView lay out its row before the child count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        WifiListActivity activity = controller.get();
        assertEquals(1, activity.binding.recyclerView.getChildCount());
        // Each row's text is read from its android.R.id.text1 view.
        assertEquals("CafeNet", ((TextView) activity.binding.recyclerView.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void saysLocationIsNeededWhenDenied() {
        controller = Robolectric.buildActivity(WifiListActivity.class).setup();
        WifiListActivity activity = controller.get();
        // No permissions are granted here, so setup leaves a recorded request; it is answered with
        // two denials, one per requested permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The toast is expected only once the main looper has idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Listing nearby networks needs the location permission.", ShadowToast.getTextOfLatestToast());
    }
}
