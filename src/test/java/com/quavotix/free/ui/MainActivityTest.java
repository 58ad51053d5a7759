/*
 * Tests the home screen on top of VpnTest, using that class's home, tapConnect, state, shown, idle
 * and closedPort helpers as given. The tests connect and watch the shown states, refuse the VPN
 * permission, and tap the server field twice. They also walk every drawer and toolbar item, force
 * failures against closed ports to exercise the failure dialog, and swap the static update config
 * to trigger the update dialog. The three private helpers at the end answer screens started for a
 * result, read the screens started, and wait for the failure dialog, all through Robolectric's
 * records.
 */
package com.quavotix.free.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quavotix.free.R;
import com.quavotix.free.billing.SubscribeActivity;
import com.quavotix.free.net.model.ConfigModel;
import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.vpn.VpnTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.dialog.ConfirmDialog;
import app.base.dialog.RateDialog;
import app.network.VpnConfig;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs, on the stand-in's server (VpnTest serves it with open ports). */
public class MainActivityTest extends VpnTest {

    @Test
    public void connectShowsProgressThenOpensTheReportWithTheServer() throws Exception {
        home();
        tapConnect();
        idle(100);
        // The connecting view appears shortly after the tap, before the connection completes.
        assertEquals(View.VISIBLE, main.binding.connectingView.getVisibility());
        // Connecting to the local server can take a while, hence the 20-second wait.
        assertTrue(waitFor(() -> state() == ConnectionState.CONNECTED, 20000));
        idle(3000);
        // Among the recorded states, the one just before the last is CONNECTING, so the screen
        // showed it right before CONNECTED.
        assertEquals(ConnectionState.CONNECTING, shown.get(shown.size() - 2));
        assertEquals(main.getString(R.string.disconnect), main.binding.vpnStatus.getText().toString());
        assertEquals(View.VISIBLE, main.binding.connectedView.getVisibility());
        // Progress reaches 100 once connected. Home then starts the report screen with the
        // selected server, whose city the report shows.
        assertEquals(100, main.binding.progressBar.getProgress());
        ReportActivity report = launchNext(ReportActivity.class);
        assertEquals(main.getViewModel().serverLiveData.getValue().getCity(), report.binding.serverCity.getText().toString());
    }

    @Test
    public void refusedVpnPermissionLeavesTheVpnOff() throws Exception {
        home();
        main.binding.connectView.performClick();
        // Answers the permission screen with a cancel, and the home screen must not go on to
        // another request.
        answer(Activity.RESULT_CANCELED);
        idle(3000);
        // Drains every screen started for a result and checks that none used request code 1001.
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(1001, asked.requestCode);
        }
        assertEquals(ConnectionState.DISCONNECTED, state());
        // Progress is back at 0 and the state stays disconnected.
        assertEquals(0, main.binding.progressBar.getProgress());
    }

    @Test
    public void tappingTheServerOpensTheListOnceASecond() throws Exception {
        home();
        main.binding.selectServer.performClick();
        // The second tap comes at once, within the one-second guard, so it must not open a second
        // list.
        main.binding.selectServer.performClick();
        List<String> lists = new ArrayList<>();
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            // Only requests with code 1000, the code the server list is started with, are counted.
            if (asked.requestCode == 1000) {
                lists.add(asked.intent.getComponent().getClassName());
            }
        }
        assertEquals(List.of(ServerActivity.class.getName()), lists);
    }

    @Test
    public void drawerAndToolbarItemsOpenTheirScreens() throws Exception {
        home();
        List<Integer> drawerStates = new ArrayList<>();
        // Records drawer state changes so the menu button's effect can be checked without running
        // the slide to its end.
        main.binding.drawerView.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerStates.add(newState);
            }
        });
        ArrayList<View> menuButton = new ArrayList<>();
        // The toolbar's menu button is found by its content description, the open_menu string.
        main.binding.toolbar.findViewsWithText(menuButton, main.getString(R.string.open_menu), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menuButton.get(0).performClick();
        // One tap only starts the drawer moving, which is recorded as a single SETTLING state.
        assertEquals(List.of(DrawerLayout.STATE_SETTLING), drawerStates);
        Menu drawer = main.binding.navigationView.getMenu();
        drawer.performIdentifierAction(R.id.menu_navigation_account, 0);
        assertEquals(AccountActivity.class.getName(), started());
        drawer.performIdentifierAction(R.id.menu_navigation_privacy, 0);
        // Privacy opens a view intent with the privacy page address instead of an app screen.
        assertEquals(Intent.ACTION_VIEW + " http://appsite.example/privacy.html", started());
        drawer.performIdentifierAction(R.id.menu_navigation_about, 0);
        assertEquals(AboutActivity.class.getName(), started());
        drawer.performIdentifierAction(R.id.menu_navigation_apps, 0);
        assertEquals(ProxyActivity.class.getName(), started());
        drawer.performIdentifierAction(R.id.menu_navigation_share, 0);
        // Share goes through a chooser, which carries no data, hence the null.
        assertEquals(Intent.ACTION_CHOOSER + " null", started());
        drawer.performIdentifierAction(R.id.menu_navigation_feedback, 0);
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        // Taps the fifth star. After 600 ms the dialog has closed and a view intent for this
        // package's market page has been started.
        rate.binding.ratingBar.getChildAt(4).performClick();
        idle(600);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=" + main.getPackageName(), started());
        assertFalse(rate.isShowing());
        Menu toolbar = main.binding.toolbar.getMenu();
        toolbar.performIdentifierAction(R.id.menu_toolbar_location, 0);
        assertEquals(LocationActivity.class.getName(), started());
        toolbar.performIdentifierAction(R.id.menu_toolbar_sub, 0);
        assertEquals(SubscribeActivity.class.getName(), started());
    }

    @Test
    public void failureDialogRetriesOrOpensTheServerList() throws Exception {
        home();
        // Both target ports are closed, so every connect attempt fails.
        String udp = "udp:" + closedPort(false);
        VpnModel.Server server = main.getViewModel().serverLiveData.getValue();
        main.getViewModel().serverLiveData.setValue(new VpnModel.Server(server.getAlisa_name(), server.getCountry(), 0f, server.getCity(),
                "", "", "127.0.0.1", "", "tcp:" + closedPort(true) + "," + udp, udp, 1, 0f, false, false));
        tapConnect();
        ConfirmDialog failed = failure(null);
        // After the failure the connect button shows again, and the dialog's confirm button offers
        // a retry.
        assertEquals(View.VISIBLE, main.binding.connectView.getVisibility());
        assertEquals(main.getString(R.string.retry), failed.binding.confirm.getText().toString());
        // Retry closes the dialog. The next two screens started for a result are answered, first
        // with OK and then with cancel, before a new failure dialog is awaited.
        failed.binding.confirm.performClick();
        assertFalse(failed.isShowing());
        answer(Activity.RESULT_OK);
        answer(Activity.RESULT_CANCELED);
        failed = failure(failed);
        // Change server on the second dialog closes it and starts the server list with request
        // code 1000.
        assertEquals(main.getString(R.string.change_server), failed.binding.cancel.getText().toString());
        failed.binding.cancel.performClick();
        assertFalse(failed.isShowing());
        ShadowActivity.IntentForResult list = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ServerActivity.class.getName(), list.intent.getComponent().getClassName());
        assertEquals(1000, list.requestCode);
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() throws Exception {
        // The loaded static update config is kept here and put back in finally, so later tests see
        // it unchanged.
        ConfigModel.UpdateConfiguration loaded = VpnConfig.updateConfig;
        try {
            home();
            // With the loaded config, the home screen shows no dialog.
            assertNull(ShadowDialog.getLatestDialog());
            // With this config, a newly built home screen shows the update dialog. Its cancel
            // button opens this package's market page and closes the dialog.
            VpnConfig.updateConfig = new ConfigModel.UpdateConfiguration(2, false, "Update", "A new version", "");
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ConfirmDialog update = (ConfirmDialog) ShadowDialog.getLatestDialog();
            assertEquals("A new version", update.binding.dialogContent.getText().toString());
            update.binding.cancel.performClick();
            assertEquals(Intent.ACTION_VIEW + " market://details?id=" + main.getPackageName(), started());
            assertFalse(update.isShowing());
        } finally {
            VpnConfig.updateConfig = loaded;
        }
    }

    /** Answers the screen the home screen opened for a result last. */
    private void answer(int resultCode) {
        // Lets the started screen be recorded first. If nothing was started for a result, asked is
        // null and the next line throws.
        idle(100);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // Passes back only the intent that started the screen, with no result data.
        shadowOf(main).receiveResult(asked.intent, resultCode, null);
    }

    /** The class (or, for another app's screen, the action and data) of the screen the app started last. */
    private static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Each call takes a started intent off Robolectric's record. An explicit intent gives its
        // class name; any other gives its action and data, so a chooser reads as its action
        // followed by null.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    /** Waits for the connect to fail on every strategy and returns the new dialog that offers the two ways on. */
    private ConfirmDialog failure(ConfirmDialog earlier) throws InterruptedException {
        // Only a ConfirmDialog that is showing and is a different object from earlier counts, so a
        // dialog from a previous failure is never taken. The 30-second limit leaves room for all
        // the attempts.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ShadowDialog.getLatestDialog() != earlier && ShadowDialog.getLatestDialog().isShowing(), 30000));
        // Once the dialog is up, the connection state must be CONNECT_FAIL.
        assertEquals(ConnectionState.CONNECT_FAIL, state());
        return (ConfirmDialog) ShadowDialog.getLatestDialog();
    }
}
