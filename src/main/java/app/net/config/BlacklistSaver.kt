/*
 * Fetches the package blacklist from ConfigApi, stores it as a string set in the private
 * app_filter preferences, and records the request time. The timestamp is written even when the
 * server list is null or empty, but not when getBlacklist throws.
 */
package app.net.config

import android.content.Context
import android.content.SharedPreferences
import app.network.api.ConfigApi
import org.koin.core.context.GlobalContext
import timber.log.Timber

class BlacklistSaver {
    suspend fun run() {
        val apis = GlobalContext.get().get<ConfigApi>()
        val config = apis.getBlacklist()
        if (config.pkg.isNullOrEmpty()) {
            Timber.d("服务器配置黑名单为空")
        } else {
            val context = GlobalContext.get().get<Context>()
            // Turning the list into a HashSet drops duplicate package names before they are
            // stored.
            val set = config.pkg!!.toHashSet()
            try {
                val sp = context.getSharedPreferences("app_filter", Context.MODE_PRIVATE)
                sp.edit().run {
                    putStringSet("app_black_list", set)
                    apply()
                }
            } catch (e: Throwable) {
                val message = "setBlackApps : $e"
            }
            Timber.d("设置服务器配置的黑名单")
        }
        val sp = GlobalContext.get().get<SharedPreferences>()
        sp.edit().run {
            putLong("blacklist_request_time", System.currentTimeMillis())
            apply()
        }

    }
}
