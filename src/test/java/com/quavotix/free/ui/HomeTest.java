package com.quavotix.free.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.module.vpncore.VpnStatusService;
import com.quavotix.free.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.config.VpnManager;
import app.vpn.engine.VpnStatusManager;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen after the start task has loaded the config and the servers, its VpnHelper bound to the VPN service. */
public abstract class HomeTest extends AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected MainActivity main;
    /** Every state the screen was given, in order. */
    protected final List<ConnectionState> shown = new ArrayList<>();

    @Before
    public void bindVpnService() {
        // the view models of earlier tests' screens still listen to the process-wide state
        VpnStatusManager.getInstance().listeners.clear();
        VpnStatusManager.getInstance().state = ConnectionState.DISCONNECTED;
        VpnManager.initialized = false;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnStatusService.class),
                Robolectric.buildService(VpnStatusService.class).create().get().onBind(null));
    }

    /** Waits for the start task to load the config and the server list. */
    protected void awaitStartTask() throws InterruptedException {
        File cache = app.getCacheDir();
        assertTrue(waitFor(() -> new File(cache, "config_file_name/config_data").exists()
                && new File(cache, "vpn_file_name/vpn_data").exists(), 20000));
    }

    protected MainActivity home() throws InterruptedException {
        awaitStartTask();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // started without the splash, the home screen counts as a return from the background: forget the splash it asks for
        shadowOf(app).clearNextStartedActivities();
        main.getViewModel().getConnectStatus().observeForever(shown::add);
        assertTrue(waitFor(() -> main.getViewModel().serverLiveData.getValue() != null, 10000));
        return main;
    }

    /** Taps connect, grants the VPN permission and closes the subscribe offer, as a free user does. */
    protected void connect(View button) {
        button.performClick();
        answer(Activity.RESULT_OK);
        assertTrue(answer(Activity.RESULT_CANCELED).requestCode == 1001);
    }

    /** Answers the screen the home screen opened for a result last. */
    protected ShadowActivity.IntentForResult answer(int resultCode) {
        idle(100);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(asked.intent, resultCode, null);
        return asked;
    }

    /** The class (or, for another app's screen, the action) of the screen the app started last. */
    protected String started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }
}
