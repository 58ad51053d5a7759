/*
 * Immutable pair of a text message and an integer status, with Keep preserving its names through
 * shrinking.
 */
package com.quavotix.free.net.model

import androidx.annotation.Keep

@Keep
data class UploadStatusResponse(val message: String, val status: Int)
