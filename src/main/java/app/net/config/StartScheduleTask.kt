/*
 * Runs a set of startup jobs as sibling coroutines inside one coroutineScope, so invoke suspends
 * until all of them finish. Because the last two children loop while active, it returns only when
 * the caller's scope is cancelled. The one-shot children load config, servers, the billing
 * connection and the IP location. Blacklist loading is launched in DispatcherHolder.scope, outside
 * this scope, so its errors are printed instead of cancelling siblings.
 */
package app.net.config

import android.content.SharedPreferences
import app.billing.BillingManager
import app.network.VpnConfig
import app.network.api.VpnApi
import app.ui.actions.DispatcherHolder
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class StartScheduleTask : KoinComponent {
    suspend operator fun invoke() {
        // If any direct child throws, such as the location request, the whole scope is cancelled,
        // including both refresh loops.
        coroutineScope {
            launch {
                ConfigManager.getConfig()
            }
            launch {
                VpnManager.getServers()
            }
            launch {
                BillingManager.connectToService(get())
            }
            launch {
                val location = get<VpnApi>().getIpLocation()
                // The location's ip goes into VpnConfig.versionName and its country into
                // VpnConfig.notice.
                VpnConfig.versionName = location.ip
                VpnConfig.notice = location.country
            }
            launch {
                DispatcherHolder.scope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                    AssetBlacklistLoader().run()
                }
                val sharedPreferences: SharedPreferences = get()
                val lastRequestTime = sharedPreferences.getLong("blacklist_request_time", 0)
                // A stored value of 0 is the default when no time was saved, so the date check is
                // skipped and the network fetch runs.
                if (lastRequestTime != 0L) {
                    val nowTimeInMillis = System.currentTimeMillis()
                    val nowDate = Date(nowTimeInMillis)
                    val lastRequestDate = Date(lastRequestTime)

                    //判断是否不同一天，获取时间戳，Date.getTime，按照毫秒来算，如果是同一天，时间戳不会相差超过24*60*60*1000毫秒
                    val diff = abs(nowDate.time - lastRequestDate.time) <= 24 * 60 * 60 * 1000

                    val nowCalendar = Calendar.getInstance()
                    nowCalendar.time = nowDate
                    val lastRequestCalendar = Calendar.getInstance()
                    nowCalendar.time = lastRequestDate
                    val sameDay = diff && (nowCalendar.get(Calendar.DAY_OF_MONTH) == lastRequestCalendar.get(Calendar.DAY_OF_MONTH))
                    if (sameDay) {
                        Timber.d("不满足获取服务器配置的黑名单的条件")
                        // This ends only this child coroutine; the other children keep running.
                        return@launch
                    }
                }
                DispatcherHolder.scope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                    BlacklistFetchCoroutine().run()
                }
            }
            launch {
                // The delay comes before the fetch, so the first refresh waits one full interval:
                // a readTimeout of 5 gives 5*60*1000 = 300000 ms.
                while (isActive) {
                    Timber.d("定时更新全局配置-${VpnConfig.readTimeout}")
                    //间隔单位是分钟，所以需要转成毫秒
                    delay(VpnConfig.readTimeout * 60 * 1000L)
                    // 在IO线程中执行
                    withContext(Dispatchers.IO) {
                        ConfigManager.getConfig()
                    }
                }
            }
            launch {
                while (isActive) {
                    Timber.d("定时更新vpn配置--0.5小时")
                    delay(1000 * 60 * 30L)
                    // After each 1800000 ms wait, servers are fetched only while
                    // VpnManager.initialized is false.
                    if (!VpnManager.initialized) {
                        withContext(Dispatchers.IO) {
                            VpnManager.getServersFromNet()
                        }
                    }
                }
            }
        }
    }
}
