/*
 * Immutable, Serializable holder for one list of strings under pkg; Keep stops shrinkers from
 * removing or renaming it.
 */
package com.quavotix.free.net.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BlacklistModel(val pkg: List<String>) : Serializable
