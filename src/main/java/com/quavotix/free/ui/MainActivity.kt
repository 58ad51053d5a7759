/*
 * Runs the home screen: it wires click listeners and LiveData observers to the view model, shows
 * the home ad on resume, and drives a timed progress bar during each connect. A connect started
 * here sets connecting, and then the connection state and the progress job decide together when
 * the report ad runs. A failure resets the look and offers a retry or a server change.
 * Server-change events disconnect, remember whether a connection was up, and reconnect once the
 * server screen returns a choice.
 */
package com.quavotix.free.ui

import android.content.Intent
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ad.AdController
import app.base.dialog.ConfirmDialog
import app.base.dialog.DisconnectDialog
import app.base2.BaseBindingActivity
import app.common.connection.helper.requestConnect
import app.location.MainViewModel
import app.network.VpnConfig
import app.reserved.ServerChangeEvent
import app.ui.actions.BindingClickListener
import app.ui.actions.DisconnectListener
import app.ui.actions.MainDialogListener
import app.ui.actions.NavigationMenuListener
import app.ui.actions.ServerObserver
import app.ui.actions.ShowAdCoroutine
import app.ui.actions.SubscribeGateListener
import app.ui.actions.ToolbarMenuListener
import app.ui.actions.UpdateDialogListener
import app.ui.actions.WindowInsetsListener
import app.ui.binding.MainBinding
import app.vpn.engine.api.VpnConnection.ConnectionState
import com.module.vpncore.VpnHelper
import com.quavotix.free.R
import com.quavotix.free.net.model.VpnModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ConnectClickListener
import unnamed.ConnectionObserver

/**
 * The home screen: connect and disconnect, the current server, the drawer and toolbar menus. Its
 * listeners and observers live in app.ui.actions and unnamed.
 */
class MainActivity : BaseBindingActivity<MainBinding>() {

    val viewModel: MainViewModel by viewModel()

    @JvmField
    var lastConnectTime = 0L

    /**
     * Built on first use, so the dialog and its listener exist only once something asks for them.
     */
    @JvmField
    val homeAdLoaderLazy: Lazy<DisconnectDialog> = lazy {
        DisconnectDialog(this, "").setDisconnectListener(DisconnectListener(this))
    }

    /**
     * Non-null while a progress run is animating; the end of a run sets it back to null, which
     * onConnectionState reads as finished.
     */
    @JvmField
    var progressJob: Job? = null

    @JvmField
    var showFinishAd = false

    /** Set when a connect is under way from this screen, so its CONNECTED opens the report once. */
    private var connecting = false

    /** Set when the server screen asked to disconnect for a server change: its result reconnects. */
    private var reconnect = false

    override fun initView() {
        binding.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))
        binding.toolbar.setNavigationOnClickListener(BindingClickListener(binding))
        binding.navigationView.setNavigationItemSelectedListener(NavigationMenuListener(this))
        binding.root.setOnApplyWindowInsetsListener(WindowInsetsListener(binding))
        binding.selectServer.setOnClickListener(ConnectClickListener(0, this))
        binding.connectView.setOnClickListener(ConnectClickListener(1, this))
        binding.vpnStatus.setOnClickListener(ConnectClickListener(1, this))

        viewModel.vpnHelper = VpnHelper(this)
        // Two observers watch the same LiveData: the first draws the state, and the second drives
        // the report and the failure handling; they run in registration order.
        viewModel.connectStatus.observe(this, ConnectionObserver<ConnectionState>(0, this))
        viewModel.connectStatus.observe(this, Observer { onConnectionState(it) })
        viewModel.regionBlocked.observe(this, ConnectionObserver<Boolean>(1, this))
        viewModel.serverLiveData.observe(this, ServerObserver<VpnModel.Server>(this))
        // Asks for the fastest server only when none is chosen yet, so a recreated activity keeps
        // the current pick held by the view model.
        if (viewModel.serverLiveData.value == null) {
            viewModel.getFastestServer()
        }
        EventBus.getDefault().register(this)
        showUpdateDialog()
    }

    override fun onResume() {
        super.onResume()
        // showAd may return null when no home ad is ready; the slot then keeps its previous
        // content.
        AdController.showAd("home")?.let {
            binding.adView.removeAllViews()
            binding.adView.addView(it)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** Runs the connect progress after the VPN permission (and the subscribe offer) let it start. */
    fun startProgress() {
        if (!viewModel.connectVpn()) {
            return
        }
        connecting = true
        showFinishAd = true
        // Cancels any earlier run so two loops never drive the bar at once.
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            // 101 steps 20 ms apart take about 2 s to go from 0 to 100.
            for (progress in DEFAULT_PROGRESS..100) {
                binding.progressBar.progress = progress
                delay(20)
            }
            // The connected look waited for this job (it skips drawing while the job runs): draw it
            // now if the connection is up.
            progressJob = null
            if (viewModel.connectStatus.value == ConnectionState.CONNECTED) {
                ConnectionObserver<ConnectionState>(0, this@MainActivity).onChanged(ConnectionState.CONNECTED)
                showReport()
            }
        }
    }

    private fun onConnectionState(state: ConnectionState?) {
        // The check on isCompleted passes when there is no job or the job has finished. Example: a
        // CONNECTED at 800 ms into the 2 s run is skipped here, and the run's end shows the
        // report; a CONNECTED after the run shows it here. Clearing connecting in showReport stops
        // a second call.
        if (state == ConnectionState.CONNECTED && connecting && progressJob?.isCompleted != false) {
            showReport()
        } else if (state == ConnectionState.CONNECT_FAIL && connecting) {
            connecting = false
            progressJob?.cancel()
            binding.progressBar.progress = DEFAULT_PROGRESS
            // Back to the idle look, so that the button connects again.
            ConnectionObserver<ConnectionState>(0, this).onChanged(ConnectionState.DISCONNECTED)
            viewModel.logConnectClick(false)
            val dialog = ConfirmDialog(this)
            dialog.content = getString(R.string.connect_failed)
            dialog.cancelText = getString(R.string.change_server)
            dialog.confirmText = getString(R.string.retry)
            dialog.callback = MainDialogListener(dialog, this)
            dialog.show()
        }
    }

    private fun showReport() {
        connecting = false
        viewModel.logConnectClick(true)
        lifecycleScope.launch(block = ShowAdCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun showUpdateDialog() {
        val update = VpnConfig.updateConfig ?: return
        val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        // Shows only when the configured version is above the installed long version code; a
        // forced update offers exit instead of later.
        if (update.version > versionCode) {
            val dialog = ConfirmDialog(this)
            dialog.title = update.title
            dialog.content = update.message
            dialog.cancelText = getString(R.string.update)
            dialog.confirmText = getString(if (update.isforce) R.string.exit else R.string.later)
            dialog.callback = UpdateDialogListener(dialog, update, this)
            dialog.show()
        }
    }

    /** The server screen posts this when the user agreed to disconnect (server change or refresh). */
    @Subscribe
    fun onServerChange(event: ServerChangeEvent) {
        // Read before disconnecting, since afterwards the helper no longer reports connected; only
        // a connection that was up is restored later.
        reconnect = viewModel.vpnHelper.isConnected()
        viewModel.disconnectVpn()
        onDisconnected(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and the result code must be 1000; the selected server is applied
        // even when no reconnect is pending.
        if (requestCode == 1000 && resultCode == 1000) {
            val server = data?.getSerializableExtra("select_server") as VpnModel.Server?
            if (server != null) {
                viewModel.serverLiveData.value = server
            }
            if (reconnect) {
                reconnect = false
                // Cleared before requesting, so one server pick starts at most one reconnect.
                requestConnect(this, SubscribeGateListener(this))
            }
        } else if (requestCode == 1001) {
            // Back from the subscribe offer: the connect it held up goes on.
            startProgress()
        }
    }

    companion object {
        const val DEFAULT_PROGRESS = 0

        /** Resets the connect progress once a disconnect was asked for. */
        @JvmStatic
        fun onDisconnected(activity: MainActivity) {
            // connecting is cleared too, so a late CONNECTED from the old attempt opens no report.
            activity.progressJob?.cancel()
            activity.connecting = false
            activity.binding.progressBar.progress = DEFAULT_PROGRESS
        }
    }
}
