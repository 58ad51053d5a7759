/*
 * Reads the bundled app_black_list asset, decrypts it with CryptUtils, and passes its
 * newline-separated, trimmed entries to BlackList.setBlack, where a trailing newline yields an
 * empty entry.
 */
package app.net.config

import android.content.Context
import com.crypt.CryptUtils
import org.koin.core.context.GlobalContext
import timber.log.Timber

class AssetBlacklistLoader {
    fun run() {
        val context = GlobalContext.get().get<Context>()
        context.assets.open("app_black_list").use { stream ->
            val list = String(CryptUtils.decryptData(stream.readBytes())).split("\n").map { it.trim() }
            BlackList.setBlack(list)
        }
        Timber.d("设置本地黑名单")
    }
}
