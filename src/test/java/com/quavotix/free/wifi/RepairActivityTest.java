/*
 * Opens RepairActivity for a server whose TCP port is a real listening socket, waits for the
 * reachability result, then follows the denied location permission through the app-details
 * settings screen and the dialog that follows, back to MainActivity.
 */
package com.quavotix.free.wifi;

import com.quavotix.free.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

public class RepairActivityTest extends AppTest {

    @Test
    public void checksServerAndOffersPermissionDialog() throws Exception {
        // Fine location is denied before launch, which the later settings and dialog steps depend
        // on.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // ServerSocket(0) listens on a free port for the whole try block, so the probe of the tcp
        // entry can connect; leaving the block frees the port.
        try (ServerSocket server = new ServerSocket(0)) {
            VpnModel.Server current = new VpnModel.Server("a", "US", 0f, "City", "g", "United States", "127.0.0.1", "",
                    "udp:119,tcp:" + server.getLocalPort(), "udp:500", 1, 0f, false, true);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairActivity.class).putExtra("current_server", current);
            RepairActivity activity = Robolectric.buildActivity(RepairActivity.class, intent).setup().get();
            // Polls at most 100 times with 50 ms sleeps, about 5 s, idling the main looper each
            // time so a result posted from the check reaches the view.
            for (int i = 0; i < 100 && !activity.binding.tvResult.getText().toString().startsWith("127.0.0.1"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("127.0.0.1 can be reached.", activity.binding.tvResult.getText().toString());

            ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
            // Started intents without an action are skipped until the settings intent comes up.
            while (settings != null && settings.intent.getAction() == null) {
                settings = shadowOf(activity).getNextStartedActivityForResult();
            }
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
            // Cancelling the settings screen is what must leave a showing AlertDialog behind.
            shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the positive button's handler run before the started activity is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
