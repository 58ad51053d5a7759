/*
 * Tests the server list screen, opened from the home screen's server picker. Before each test, the
 * static server list and the connection and subscription flags are reset and a new home screen is
 * built, because the screen reads these shared statics. The list is expected to have four rows
 * from the default vpslist answer: the fastest-server entry first, then three servers sorted by
 * ping, one of them VIP. Tests pick rows and refresh the list, then check the result handed back
 * to home, the redirect to subscribe, and the disconnect dialog shown while connected.
 */
package com.quavotix.free.screens;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.quavotix.free.AppTest;
import com.quavotix.free.R;
import com.quavotix.free.billing.SubscribeActivity;
import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.ServerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.adapter.BaseBindingAdapter;
import app.ui.binding.ItemServerViewBinding;
import app.billing.BillingManager;
import app.net.config.VpnManager;
import app.base.dialog.DisconnectDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServerActivityTest extends AppTest {
    /**
     * The home screen is rebuilt in openHome for each test, and pickReturnsTheServerToHome feeds
     * it the picker's result.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        // Emptying the shared static list means each test starts without servers from a previous
        // test.
        ServerActivity.servers = new ArrayList<>();
        // False means not connected, so picks and refreshes act at once. Tests that need the
        // connected path set it to true after the list has opened.
        VpnManager.initialized = false;
        BillingManager.isSubUser = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the server list from the home screen, as the user does, and waits for its rows. */
    private ServerActivity openServers() throws Exception {
        // Tapping the home screen's server field starts the list for a result, and launchNext
        // picks up that screen.
        main.binding.selectServer.performClick();
        ServerActivity activity = launchNext(ServerActivity.class);
        // Four rows are expected: the fastest-server entry plus the three servers compared below.
        assertTrue(waitFor(() -> activity.getAdapter().getItemCount() == 4, 10000));
        // The list is laid out at a tall height so that all four view holders exist when positions
        // are read.
        activity.binding.recyclerView.measure(0, 0);
        activity.binding.recyclerView.layout(0, 0, 1080, 4000);
        return activity;
    }

    private static ItemServerViewBinding row(ServerActivity activity, int position) {
        // Unwraps the shared binding holder to reach the row's views. The position must already be
        // laid out.
        return (ItemServerViewBinding) ((BaseBindingAdapter.BindingViewHolder<?>) activity.binding.recyclerView.findViewHolderForAdapterPosition(position)).getBinding();
    }

    @Test
    public void listShowsTheServersFastestFirst() throws Exception {
        ServerActivity activity = openServers();
        ItemServerViewBinding first = row(activity, 0);
        VpnModel.Server best = ServerActivity.servers.get(0);
        // The first server starts selected. Its row shows only the fastest line, built as
        // label-country-city, with the normal server layout hidden.
        assertTrue(best.getSelected());
        assertEquals(activity.getString(R.string.fastest_server) + "-" + best.getCountry() + "-" + best.getCity(), first.fastestServerName.getText().toString());
        assertEquals(View.GONE, first.serverLayout.getVisibility());
        int vip = 0;
        for (int i = 1; i < 4; i++) {
            VpnModel.Server server = ServerActivity.servers.get(i);
            ItemServerViewBinding item = row(activity, i);
            assertEquals(server.getCountry() + "-" + server.getCity(), item.serverName.getText().toString());
            assertEquals(activity.getString(R.string.delay_time, (int) server.getPing()), item.serverPing.getText().toString());
            // The ping colour switches at 200: a ping of 201 shows #F5DD56, while 200 or less
            // shows #33D16B.
            assertEquals(Color.parseColor(server.getPing() > 200 ? "#F5DD56" : "#33D16B"), item.serverPing.getCurrentTextColor());
            assertEquals(activity.getString(server.isVip() ? R.string.vip : R.string.free), item.serverType.getText().toString());
            vip += server.isVip() ? 1 : 0;
            // Rows from position 1 onward must have non-decreasing pings; position 1 has nothing
            // before it to compare with.
            if (i > 1) {
                assertTrue(ServerActivity.servers.get(i - 1).getPing() <= server.getPing());
            }
        }
        // Exactly one of the three listed servers is VIP, and firstFree(true) relies on that.
        assertEquals(1, vip);
    }

    /**
     * Returns the first position from 1 onward whose server's VIP flag equals vip, skipping the
     * fastest row at 0. The loop has no bound, so a matching server must exist.
     */
    private static int firstFree(boolean vip) {
        for (int i = 1; ; i++) {
            if (ServerActivity.servers.get(i).isVip() == vip) {
                return i;
            }
        }
    }

    @Test
    public void pickReturnsTheServerToHome() throws Exception {
        ServerActivity activity = openServers();
        // Picks a non-VIP server, so the free user is allowed to choose it.
        int position = firstFree(false);
        VpnModel.Server picked = ServerActivity.servers.get(position);
        row(activity, position).getRoot().performClick();
        assertTrue(activity.isFinishing());
        assertTrue(ServerActivity.servers.get(position).getSelected());
        // The screen finishes with result code 1000 and puts the picked server in the serializable
        // select_server extra.
        assertEquals(1000, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(picked, result.getSerializableExtra("select_server"));
        // Hands that result to the home screen with result code 1000. Home then shows country-city
        // for the picked server.
        shadowOf(main).receiveResult(new Intent(main, ServerActivity.class), 1000, result);
        assertEquals(picked.getCountry() + "-" + picked.getCity(), main.binding.fastestServerName.getText().toString());
    }

    @Test
    public void vipPickWithoutSubscriptionOpensSubscribe() throws Exception {
        ServerActivity activity = openServers();
        // The free user taps the VIP server, so the screen starts the subscribe screen and stays
        // open instead of returning a result.
        row(activity, firstFree(true)).getRoot().performClick();
        assertEquals(SubscribeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickWhileConnectedAsksToDisconnectAndReconnect() throws Exception {
        ServerActivity activity = openServers();
        // The VPN is marked as running only after the list has loaded, so only the pick takes the
        // connected path.
        VpnManager.initialized = true;
        int position = firstFree(false);
        row(activity, position).getRoot().performClick();
        // The shown dialog instance is held in the activity's shortcutDialog value.
        DisconnectDialog dialog = (DisconnectDialog) activity.shortcutDialog.getValue();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.disconnect_and_reconnect), dialog.binding.doYou.getText().toString());
        assertFalse(activity.isFinishing());
        dialog.binding.disconnect.performClick();
        // Runs queued main-looper work for up to 600 ms, then checks that the screen finished and
        // returned the same server.
        idle(600);
        assertTrue(activity.isFinishing());
        assertEquals(ServerActivity.servers.get(position), shadowOf(activity).getResultIntent().getSerializableExtra("select_server"));
    }

    @Test
    public void refreshWhileConnectedAsksToDisconnectFirst() throws Exception {
        ServerActivity activity = openServers();
        VpnManager.initialized = true;
        // Records the vpslist request count. It must not change while the dialog is open, which
        // shows that the refresh waits for the user's answer.
        int requests = api.received("vpslist").size();
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_toolbar_refresh, 0);
        DisconnectDialog dialog = (DisconnectDialog) activity.serverDialog.getValue();
        assertTrue(dialog.isShowing());
        assertEquals(requests, api.received("vpslist").size());
        dialog.binding.disconnect.performClick();
        // After Disconnect, a new request is sent and the spinner stops. The list still has four
        // rows from the default answer.
        assertTrue(waitFor(() -> api.received("vpslist").size() > requests && !activity.binding.refreshLayout.isRefreshing(), 10000));
        assertEquals(4, activity.getAdapter().getItemCount());
    }

    @Test
    public void refreshWithAnEmptyListShowsTheBundledServers() throws Exception {
        ServerActivity activity = openServers();
        // Makes vpslist answer with empty free and pro lists. The screen then lists two servers,
        // Chicago and Frankfurt, in either order.
        api.answer("vpslist", "{\"status\":200,\"message\":\"ok\",\"servers\":[],\"pro_servers\":[]}");
        try {
            activity.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_toolbar_refresh, 0);
            assertTrue(waitFor(() -> activity.getAdapter().getItemCount() == 2, 10000));
            assertFalse(activity.binding.refreshLayout.isRefreshing());
            assertEquals(new HashSet<>(Arrays.asList("Chicago", "Frankfurt")), new HashSet<>(Arrays.asList(
                    ServerActivity.servers.get(0).getCity(), ServerActivity.servers.get(1).getCity())));
        } finally {
            // Passing null restores the default vpslist answer for later tests, even when an
            // assertion above fails.
            api.answer("vpslist", null);
        }
    }
}
