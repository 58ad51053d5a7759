/*
 * Handles the disconnect dialog's confirm for the server at position in ServerActivity.servers. A
 * VIP server sends non-subscribers to SubscribeActivity. Otherwise that server becomes the only
 * selected one, the list is refreshed, the choice is returned with result code 1000, and a
 * ServerChangeEvent is posted.
 */
package app.ui.actions

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.base.dialog.DisconnectDialog
import app.billing.BillingManager
import app.reserved.ServerChangeEvent
import com.quavotix.free.billing.SubscribeActivity
import com.quavotix.free.ui.ServerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ServerDisconnectClickListener(
    private val activity: ServerActivity,
    private val position: Int
) : DisconnectDialog.OnDisconnectListener {

    override fun onDisconnect() {
        if (ServerActivity.servers[position].isVip && !BillingManager.isSubUser) {
            activity.startActivity(Intent(activity, SubscribeActivity::class.java))
            return
        }

        ServerActivity.servers.forEachIndexed { index, server ->
            server.selected = position == index
        }

        activity.getAdapter().setNewData(ServerActivity.servers)
        activity.setResult(1000, Intent().putExtra("select_server", ServerActivity.servers[position]))
        EventBus.getDefault().post(ServerChangeEvent())
        // The finish is delayed 500 ms inside lifecycleScope, so it is cancelled if the activity
        // is destroyed first.
        activity.lifecycleScope.launch {
            delay(500)
            activity.finish()
        }
    }
}
