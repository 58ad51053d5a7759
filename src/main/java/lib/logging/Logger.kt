package lib.logging

import timber.log.Timber

/**
 * The app's logger: hands every message on to Timber.
 */
object Logger {
    @JvmStatic
    fun d(message: String) = Timber.d(message)

    @JvmStatic
    fun i(message: String) = Timber.i(message)

    @JvmStatic
    fun e(throwable: Throwable) = Timber.e(throwable)
}
