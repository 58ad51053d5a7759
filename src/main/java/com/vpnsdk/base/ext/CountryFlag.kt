package com.vpnsdk.base.ext

import android.net.Uri
import com.quavotix.free.R

/**
 * The flag image for a country code. No flag art is bundled or fetched: every country gets the same
 * plain placeholder of this app.
 */
fun countryFlagUri(country: String): Uri =
    Uri.parse("android.resource://" + R::class.java.`package`!!.name + "/" + R.drawable.ic_flag)
