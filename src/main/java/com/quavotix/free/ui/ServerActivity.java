/*
 * Lists VPN servers and hands the chosen one back to the caller as an activity result. Servers are
 * cached in the static servers list, which outlives this activity, so a reopened screen shows the
 * cached list and only calls loadServers when it is empty. Each servers LiveData update refreshes
 * both the adapter and that cache. The refresh menu item and item taps both check
 * VpnManager.initialized: when it is set, a DisconnectDialog with a matching listener is shown;
 * otherwise the action runs directly. Home and back lead to navigateToMain.
 */
package com.quavotix.free.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavotix.free.R;
import com.quavotix.free.billing.SubscribeActivity;
import com.quavotix.free.net.model.VpnModel;
import app.ui.actions.ServerDisconnectClickListener;
import app.ui.actions.ServerRefreshListener;
import app.adapter.ServerAdapter;
import app.ad.AdController;
import app.base2.BaseBindingActivity;
import app.billing.BillingManager;
import app.network.VpnConfig;
import app.net.config.VpnManager;
import app.ui.binding.ServerBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.base.dialog.DisconnectDialog;
import app.location.ServerViewModel;


import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class ServerActivity extends BaseBindingActivity<ServerBinding> {
    public static final ServerActivity empty_instance = null;
    /**
     * Shared across instances. Adapter positions are used as indexes into this list, so it must
     * hold entries in the same order the adapter shows them.
     */
    public static List<VpnModel.Server> servers = new ArrayList<>();
    /**
     * LazyThreadSafetyMode.NONE skips locking, so getValue is meant to be called from a single
     * thread, here the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ServerViewModelProvider(this, null, null,
                    new ServerViewModelStoreFactory(this), null));
    public final Lazy adapter = LazyKt.lazy(ServerAdapterFactory.INSTANCE);
    /**
     * Each dialog is built by ServerDialogFactory on first use and reused on later taps: kind 0
     * serves item taps and kind 1 serves the refresh item.
     */
    public final Lazy shortcutDialog = LazyKt.lazy(new ServerDialogFactory(0, this));
    public final Lazy serverDialog = LazyKt.lazy(new ServerDialogFactory(1, this));


    /**
     * Stores the passed list reference itself. Later changes to that list therefore show through
     * servers.
     */
    public static final void setServers(List<VpnModel.Server> serverList) {
        servers = serverList;
    }

    /**
     * Gets adapter.
     */
    public final ServerAdapter getAdapter() {
        return (ServerAdapter) adapter.getValue();
    }

    /**
     * Gets view model.
     */
    public final ServerViewModel getViewModel() {
        return (ServerViewModel) viewModel.getValue();
    }

    @Override
    public void initView() {

        // Home-as-up shows an up arrow whose clicks reach onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        /**
         * The refresh item reloads the server list unless a refresh is already running.
         * While the VPN manager is initialized, a dialog is shown first instead.
         */
        this.binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.menu_toolbar_refresh) {
                    SwipeRefreshLayout refreshLayout = binding.refreshLayout;
                    // Ignored while a load is running, so repeated taps do not start parallel
                    // loads.
                    if (!refreshLayout.isRefreshing()) {
                        if (VpnManager.initialized) {
                            ServerActivity activity = ServerActivity.this;
                            // The isShowing check keeps the dialog from being shown twice. A new
                            // ServerRefreshListener is attached before each show.
                            if (!((DisconnectDialog) activity.serverDialog.getValue()).isShowing()) {
                                DisconnectDialog dialog = (DisconnectDialog) activity.serverDialog.getValue();
                                dialog.setDisconnectListener(new ServerRefreshListener(activity));
                                dialog.show();
                            }
                        } else {
                            ServerActivity.this.getViewModel().loadServers();
                        }
                    }
                }
                // Returns true for every item, not only for refresh.
                return true;
            }
        });

        RecyclerView recyclerView = this.binding.recyclerView;
        recyclerView.setAdapter(this.getAdapter());
        SwipeRefreshLayout refreshLayout = binding.refreshLayout;
        // Swipe is disabled and the spinner only mirrors the loading LiveData.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.theme_color);
        refreshLayout.setProgressViewEndTarget(true, 590);
        List<VpnModel.Server> currentServers = ServerActivity.servers;
        // On a first visit the empty list triggers loadServers. After a load, a later visit fills
        // the adapter from the cache without calling loadServers.
        if (currentServers.isEmpty()) {
            this.getViewModel().loadServers();
        } else {
            this.getAdapter().setList(currentServers);
        }

        this.getViewModel().servers.observe(this, new Observer<List<VpnModel.Server>>() {
            @Override
            public void onChanged(List<VpnModel.Server> it) {
                ServerActivity.this.getAdapter().setList(it);
                // Caching here is what lets the next visit skip loading.
                ServerActivity.setServers(it);
            }
        });

        this.getViewModel().loading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                SwipeRefreshLayout layout = ServerActivity.this.binding.refreshLayout;
                layout.setRefreshing(it);
            }
        });

        this.getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {

                // While VpnManager.initialized is set, a tap only opens the kind 0 dialog. Its
                // ServerDisconnectClickListener holds the tapped position.
                if (VpnManager.initialized) {
                    ServerActivity activity = ServerActivity.this;
                    if (!((DisconnectDialog) activity.shortcutDialog.getValue()).isShowing()) {
                        DisconnectDialog dialog = (DisconnectDialog) activity.shortcutDialog.getValue();
                        dialog.setDisconnectListener(new ServerDisconnectClickListener(activity, position));
                        dialog.show();
                    }
                } else {
                    Activity activity;
                    // A VIP server needs BillingManager.isSubUser. Without it the subscription
                    // screen opens and nothing is selected or returned.
                    if (ServerActivity.servers.get(position).isVip()) {
                        if (!BillingManager.isSubUser) {
                            ServerActivity.this.startActivity(new Intent(ServerActivity.this, SubscribeActivity.class));
                            return;
                        }

                        // Marks only the tapped server as selected. For position 2 in a list of
                        // four, the flags become false, false, true, false.
                        int index = 0;
                        for (VpnModel.Server server : ServerActivity.servers) {
                            server.setSelected(position == index);
                            index++;
                        }

                        ServerActivity.this.getAdapter().setList(ServerActivity.servers);
                        activity = ServerActivity.this;
                        Intent intent = new Intent();
                        // The caller receives result code 1000 with the chosen server under
                        // "select_server", and finish then returns to it.
                        activity.setResult(1000, intent.putExtra("select_server", ServerActivity.servers.get(position)));
                        ServerActivity.this.finish();
                    } else {
                        int index = 0;
                        for (VpnModel.Server server : ServerActivity.servers) {
                            server.setSelected(position == index);
                            index++;
                        }

                        ServerActivity.this.getAdapter().setList(ServerActivity.servers);
                        activity = ServerActivity.this;
                        Intent intent = new Intent();
                        activity.setResult(1000, intent.putExtra("select_server", ServerActivity.servers.get(position)));
                        ServerActivity.this.finish();
                    }
                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.top_menu_server, menu);
        return true;
    }

    /**
     * Called when a menu item has been invoked.
     * The toolbar's home button calls navigateToMain() and returns true,
     * other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            this.navigateToMain();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;

    }

    /**
     * Opens the main screen and shows the start ad when auto switch is on.
     */
    public final void navigateToMain() {
        // Starts MainActivity without finishing this activity, then requests the "start" ad only
        // when VpnConfig.autoSwitch is set.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        if (VpnConfig.autoSwitch) {
            AdController.INSTANCE.showAd("start");
        }
    }

    @Override
    public void onBackPressed() {
        // Back is redirected to navigateToMain instead of the default finish.
        navigateToMain();
    }
}
