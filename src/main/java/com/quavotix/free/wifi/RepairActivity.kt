/*
 * Shows a repair screen for a server passed in the launching intent and starts RepairCheck once
 * the activity is created. The button, back key, toolbar home and permission dialog all go to
 * MainActivity through returnToMain. After request 1001 returns, the three public granted flags
 * decide whether the permission dialog appears.
 */
package com.quavotix.free.wifi

import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.base2.BaseBindingActivity as BaseActivity
import com.quavotix.free.config.BuildFlags
import com.quavotix.free.databinding.RepairBinding
import com.quavotix.free.dialog.PermissionDialog
import com.quavotix.free.net.model.VpnModel
import com.quavotix.free.ui.MainActivity
import lib.logging.Logger

class RepairActivity : BaseActivity<RepairBinding>() {
	/**
	 * Read only on the first getServer call; the cast throws if the "current_server" extra is
	 * missing or is not a VpnModel.Server.
	 */
	private val serverLazy = lazy {
		intent.getSerializableExtra("current_server") as VpnModel.Server
	}
	/**
	 * Built once, on first show, and reused afterwards.
	 */
	private val dialogLazy = lazy {
		PermissionDialog(this@RepairActivity).apply {
			setOnClickListener1 {
				dismiss()
				returnToMain()
			}
		}
	}
	/**
	 * The granted flags start true, so the dialog appears only after something sets one of them
	 * false.
	 */
	var wifiStateGranted: Boolean = true

	var notificationGranted: Boolean = true

	companion object {
		const val DEFAULT_STATE = 0
	}

	fun getServer() = serverLazy.value

	override fun initView() {
		setSupportActionBar(binding.toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// Runs RepairCheck in a coroutine tied to this activity's lifecycle, once it reaches the
		// created state.
		lifecycleScope.launchWhenCreated {
			RepairCheck(this@RepairActivity).run()
		}

		binding.button.setOnClickListener { returnToMain() }
	}

	var locationGranted: Boolean = true

	/**
	 * Does not call finish, so this activity stays on the back stack under MainActivity.
	 */
	private fun returnToMain() {
		startActivity(Intent(this, MainActivity::class.java))
		if (BuildFlags.DEBUG) Logger.i("start")
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1001) {
			if (!locationGranted || !wifiStateGranted || !notificationGranted) {
				dialogLazy.value.show()
			}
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
}
