/*
 * Shows a report screen for the VPN server passed in the launching intent, with its flag, country
 * and city, a connected or disconnected icon, and live download and upload figures. In initView
 * the activity registers itself with VpnStatusManager, and onDestroy unregisters it, so byte-count
 * callbacks reach it only between those two points. A shortcut list starts with an "add" entry and
 * is then fed by ShortcutViewModel through ReportListObserver. Both Back and the toolbar home
 * button start MainActivity instead of using the default back handling.
 */
package com.quavotix.free.ui

import android.content.Intent
import android.content.SharedPreferences
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quavotix.free.R
import com.quavotix.free.net.model.VpnModel
import app.ad.AdController
import app.adapter.ShortcutAdapter
import app.base.dialog.RateDialog
import app.base2.BaseBindingActivity
import app.location.ShortcutViewModel
import app.net.config.VpnManager
import app.network.VpnConfig
import app.shortcut.db.Shortcut
import app.ui.actions.GuideStarter
import app.ui.actions.ReportItemClickListener
import app.ui.actions.ReportListObserver
import app.ui.binding.ReportBinding
import com.vpnsdk.base.ext.countryFlagUri
import app.vpn.engine.VpnStatusManager
import app.vpn.engine.api.ByteCountListener
import app.vpn.engine.ByteFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import timber.log.Timber

class ReportActivity : BaseBindingActivity<ReportBinding>(), ByteCountListener {

    /**
     * The intent must carry a VpnModel.Server under "server". A missing or differently typed extra
     * makes this cast throw on first access.
     */
    val server by lazy { intent.getSerializableExtra("server") as VpnModel.Server }

    val adapter: ShortcutAdapter by lazy { ShortcutAdapter() }
    @JvmField var items: MutableList<Shortcut> = mutableListOf()
    private val viewModel: ShortcutViewModel by viewModels()

    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        server.run {
            Glide.with(binding.serverIcon).load(countryFlagUri(country))
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop(), CircleCrop())
                .into(binding.serverIcon)
            binding.serverCountry.text = country_name
            binding.serverCity.text = city
        }

        binding.serverStatus.setImageResource(if (VpnManager.initialized) R.drawable.ic_connected else R.drawable.ic_disconnect)
        binding.text.visibility = if (getKoin().get<SharedPreferences>().getBoolean("guide_show", false)) View.VISIBLE else View.GONE
        val statusManager = VpnStatusManager.instance
        statusManager.addListener(this)
        // Fills the data fields once with the current counters, so they show values before the
        // first listener callback arrives.
        onByteCountChange(statusManager.downloadBytes, statusManager.uploadBytes, statusManager.downloadTotal, statusManager.uploadTotal)
        binding.recyclerView.adapter = adapter
        // The placeholder Shortcut named "add" is added only when the list is still empty, so it
        // appears once even if initView runs again.
        if (items.size == 0) {
            val addItem = Shortcut()
            addItem.appName = "add"
            items.add(addItem)
            adapter.setList(items)
        }
        viewModel.shortcuts.observe(this, ReportListObserver<List<Shortcut>>(this))
        adapter.setOnItemClickListener(ReportItemClickListener(this))
        lifecycleScope.launch {
            delay(500)
            if (VpnManager.initialized) {
                // The counter starts at 1 and rises on each visit made while the VPN is
                // initialized. The first such visit reads 1 and writes 2. The next visit reads 2,
                // shows the rate dialog and writes -1, and the -1 branch stops any later prompt.
                when (val times = getKoin().get<SharedPreferences>().getInt("connect_times", 1)) {
                    -1 -> {
                        // rate dialog was already shown
                    }
                    2 -> {
                        RateDialog(this@ReportActivity).show()
                        getKoin().get<SharedPreferences>().edit().putInt("connect_times", -1).apply()
                    }
                    else -> {
                        getKoin().get<SharedPreferences>().edit().putInt("connect_times", times + 1)
                            .apply()
                    }
                }
            }
        }

        // This runs only when guide_show is false, the opposite of the condition that shows
        // binding.text, so the guide starts only while that text is hidden.
        if (VpnConfig.isVerified && !getKoin().get<SharedPreferences>().getBoolean("guide_show", false))
            binding.recyclerView.postDelayed(GuideStarter(this), 500)
    }

    override fun onByteCountChange(
        downloadBytes: Long,
        uploadBytes: Long,
        downloadTotal: Long,
        uploadTotal: Long
    ) {
        // The callback can arrive off the main thread, so the view updates are posted to Main. The
        // two total arguments are not displayed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (VpnManager.initialized) {
                binding.downloadData.text = ByteFormat.format(downloadBytes, false, resources)
                binding.uploadData.text = ByteFormat.format(uploadBytes, false, resources)
            } else {
                val noByte = getString(R.string.no_byte)
                binding.downloadData.text = noByte
                binding.uploadData.text = noByte
            }
        }
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, so no later byte callback reaches this
        // activity.
        binding.adBanner.removeAllViews()
        VpnStatusManager.instance.removeListener(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("刷新原生广告")
        // This runs on every start. When showAd returns null, adView keeps whatever it already
        // holds.
        AdController.showAd("report")?.let {
            binding.adView.removeAllViews()
            binding.adView.addView(it)
        }
    }

    override fun onBackPressed() {
        returnToMain()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                returnToMain()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun returnToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // The "start" ad is requested only when autoSwitch is set, and the view it returns is
        // ignored.
        if (VpnConfig.autoSwitch) AdController.showAd("start")
    }
}
