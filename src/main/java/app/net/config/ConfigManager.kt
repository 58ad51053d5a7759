/*
 * Resolves the app config by first resetting ad settings with a null config, then loading the
 * cached config on the IO dispatcher. A cached value is applied to AdController and returned. Only
 * when the cache yields null is getConfigFromNet called on IO, and its result is returned without
 * applyConfig being called in this method.
 */
package app.net.config

import app.ad.AdController
import com.quavotix.free.net.model.ConfigModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import timber.log.Timber

object ConfigManager : KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get()


    suspend fun getConfig(): ConfigModel.Config? {
        AdController.applyConfig(null)
        val cacheLoader = withContext(Dispatchers.IO) {
            ConfigCacheLoader(null).invokeSuspend(Unit) as ConfigModel.Config?
        }
        if (cacheLoader != null) {
            Timber.d("config 使用缓存数据")
            AdController.applyConfig(cacheLoader)
            return cacheLoader
        } else {
            val fetch = withContext(Dispatchers.IO) {
                getConfigFromNet()
            }
            Timber.d("config 使用网络数据")
            return fetch
        }
    }
}
