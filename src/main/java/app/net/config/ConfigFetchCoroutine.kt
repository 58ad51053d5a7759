package app.net.config

import android.content.Context
import app.ad.AdController
import app.network.api.ConfigApi
import app.device.info.ConfigRequestFactory
import com.quavotix.free.net.model.ConfigModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import timber.log.Timber

suspend fun getConfigFromNet(): ConfigModel.Config? {
    return try {
        val api = GlobalContext.get().get<ConfigApi>()

        val context = GlobalContext.get().get<Context>()
        val request = ConfigRequestFactory.deviceParams(context)
        val resp = api.postConfig(request)
        // Any non-200 status clears the applied config and skips the cache write.
        if (resp.status != 200) {
            AdController.applyConfig(null)
            return null
        }

        // The controller is updated before the cache write, so a failure while writing still
        // leaves the fresh config applied even though the catch then resets it to null.
        AdController.applyConfig(resp.data)

        // 写入缓存
        val data = resp.data
        withContext(Dispatchers.IO) {
            ConfigCacheWriter(data, null).invokeSuspend(Unit)
        }

        resp.data
    } catch (e: Exception) {
        // Cancellation of the caller ends this call as well and leaves the config as it is.
        if (e is CancellationException) throw e
        // Every other exception, including one thrown by the cache write, falls back to no config.
        AdController.applyConfig(null)
        Timber.e(e)
        null
    }
}
