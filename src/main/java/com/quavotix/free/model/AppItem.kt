package com.quavotix.free.model

import android.graphics.drawable.Drawable

/**
 * One installed app in the proxy list; a selected app is one allowed to use the VPN. Java reads the
 * flag as the field selected, Kotlin as isSelected: both are the same value.
 */
class AppItem(@JvmField val appPackageName: String, @JvmField val appName: String, @JvmField val icon: Drawable) {
    @JvmField var selected = false
    /**
     * This delegates to the field, so a write through either name is seen through both.
     */
    var isSelected: Boolean by ::selected
}
