package com.quavotix.free.ui

import android.content.Intent
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import app.base2.BaseBindingActivity
import app.ui.actions.PrivacyAddRoomData
import app.ui.binding.PrivacyBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * Shown on the first run, before anything else: agreeing stores the consent that SplashActivity
 * reads, adds the default link shortcut and goes on through the splash.
 */
class PrivacyActivity : BaseBindingActivity<PrivacyBinding>() {

    override fun initView() {
        binding.closeIcon.setOnClickListener { finish() }
        binding.agree.setOnClickListener {
            // The consent is stored before the coroutine starts, so it stands even if the
            // coroutine is cancelled.
            get<SharedPreferences>().edit { putBoolean("agree_privacy", true) }
            // This runs on lifecycleScope. If the screen is destroyed before the shortcut is
            // added, the coroutine is cancelled and the splash is not started.
            lifecycleScope.launch {
                PrivacyAddRoomData(this@PrivacyActivity).run()
                startActivity(Intent(this@PrivacyActivity, SplashActivity::class.java))
                finish()
            }
        }
    }
}
