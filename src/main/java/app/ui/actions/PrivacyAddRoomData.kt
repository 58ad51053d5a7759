/*
 * Inserts one enabled Shortcut, labelled link, through the Koin-provided ShortcutDao; its
 * packageName field holds a web address instead of a package name.
 */
package app.ui.actions

import app.shortcut.db.Shortcut
import app.shortcut.db.ShortcutDao
import com.quavotix.free.ui.PrivacyActivity
import org.koin.android.ext.android.getKoin

class PrivacyAddRoomData(private val ctx: PrivacyActivity) {
    suspend fun run() {
        val shortcut = Shortcut()
        shortcut.appName = "link"
        shortcut.packageName = "https://www.youtube.com"
        shortcut.enabled = true
        val dao = ctx.getKoin().get<ShortcutDao>()
        dao.insert(shortcut)
    }
}
