/*
 * Runs BlacklistSaver on the IO dispatcher and suspends the caller until it finishes.
 */
package app.net.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlacklistFetchCoroutine {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            app.net.config.BlacklistSaver().run()
        }
    }

}
