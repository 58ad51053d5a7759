/*
 * Waits VpnConfig.connectTimeout minutes, converted to milliseconds (5 gives 300000), then
 * disconnects the VPN through the view model.
 */
package app.location

import app.network.VpnConfig
import kotlinx.coroutines.delay
import timber.log.Timber

class ConnectLimitAction(private val viewModel: MainViewModel) {
    suspend fun run() {
        val maxConnectDuration = 1000 * 60 * VpnConfig.connectTimeout.toLong()
        delay(maxConnectDuration)
        viewModel.disconnectVpn()
        Timber.d("maxConnectDuration")
    }
}
