package app.location

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.module.vpncore.VpnHelper
import com.quavotix.free.R
import com.quavotix.free.net.model.ConfigModel
import com.quavotix.free.net.model.VpnModel
import app.network.VpnConfig
import app.network.api.VpnApi
import app.device.info.ConfigRequestFactory
import app.net.config.VpnManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.logging.Logger
import org.koin.core.component.KoinComponent
import app.vpn.engine.VpnProtocol
import app.vpn.engine.VpnStatusManager
import app.vpn.engine.model.ServerConfig
import app.vpn.engine.api.VpnConnection.ConnectionState
import app.vpn.engine.model.VpnPortStatus
import app.vpn.engine.api.VpnStateListener
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Holds the selected server and drives the VPN connection through vpnHelper. It listens to the
 * VpnStatusManager singleton and, when a connect fails, moves on to the next entry of
 * VpnConfig.CONNECTION_STRATEGIES. It also reports port results to the backend after each failure.
 */
class MainViewModel : ViewModel(), KoinComponent, VpnStateListener {
    var uploadJob: Job? = null

    val primaryModes = listOf(
        ConfigModel.Mode(4500, 2, 10),
        ConfigModel.Mode(500, 2, 10)
    )

    val fallbackModes = listOf(
        ConfigModel.Mode(119, 2, 10),
        ConfigModel.Mode(800, 2, 10)
    )
    /**
     * Must be assigned before connectVpn, disconnectVpn or any retry from onVpnStateChanged runs,
     * or the lateinit access throws.
     */
    lateinit var vpnHelper: VpnHelper
    /**
     * A null value means no server is chosen yet, and connectVpn then fetches one instead of
     * connecting.
     */
    @JvmField
    val serverLiveData = MutableLiveData<VpnModel.Server?>()
    /**
     * Follows the VpnStatusManager state, except that CONNECT_FAIL is held back while untried
     * strategies remain.
     */
    val connectStatus = MutableLiveData<ConnectionState>()
    val regionBlocked = MutableLiveData<Boolean>()

    /**
     * Index into VpnConfig.CONNECTION_STRATEGIES for the current try; it returns to 0 after a
     * successful connect or after the last strategy fails.
     */
    private var connectAttempt = 0

    /**
     * Rebuilt on every connectVpn for the matching mode; logConnectClick reads whichever list the
     * current strategy's mode selects.
     */
    val openVpnConfigs = arrayListOf<ServerConfig>()
    val ikev2Configs = arrayListOf<ServerConfig>()

    /** The running ConnectLimitAction: it disconnects once the connection has lasted too long. */
    private var limitJob: Job? = null

    /**
     * Registration here is paired with removal in onCleared. Seeding connectStatus lets observers
     * see the current state before the first callback.
     */
    init {
        VpnStatusManager.getInstance().listeners.add(this)
        connectStatus.value = VpnStatusManager.getInstance().state
        // The credential sets up the OpenVPN profile and the IKEv2 login before the first connect.
        viewModelScope.launch { InitCredentialAction(this@MainViewModel).run() }
    }

    override fun onVpnStateChanged(state: ConnectionState) {
        Logger.d("当前state--$state")
        // Cancelling on every transition keeps the limit timer tied to one CONNECTED period; a new
        // one starts at the next CONNECTED.
        limitJob?.cancel()
        if (state == ConnectionState.CONNECTED) {
            VpnManager.initialized = true
        } else {
            VpnManager.initialized = false
        }
        // With three strategies, the first failure sets connectAttempt to 1 and retries with
        // strategy 1, and the second moves on to strategy 2. The third reaches 3, which is not
        // below 3, so the counter resets and CONNECT_FAIL is finally published.
        if (state == ConnectionState.CONNECT_FAIL) {
            // Port results are uploaded before the counter moves, so each failed strategy is
            // reported once.
            uploadConnectStatus(VpnStatusManager.getInstance().ports)
            connectAttempt++
            if (connectAttempt < VpnConfig.CONNECTION_STRATEGIES.size) {
                connectVpn()
            } else {
                connectAttempt = 0
                connectStatus.value = ConnectionState.CONNECT_FAIL
            }
        } else {
            connectStatus.value = state

            if (state == ConnectionState.CONNECTED) {
                connectAttempt = 0
                // Kept in limitJob so the next state change can cancel it.
                limitJob = viewModelScope.launch { ConnectLimitAction(this@MainViewModel).run() }
            }
        }
    }

    /**
     * Removes this instance from the singleton's listener list so it gets no callbacks after the
     * view model is cleared.
     */
    override fun onCleared() {
        VpnStatusManager.getInstance().listeners.remove(this)
    }

    /**
     * The event name depends only on the connect flag. Protocol and ports come from the current
     * strategy and the last config list built for it.
     */
    fun logConnectClick(connect: Boolean) {
        val key = when {
            connect -> "Vpconnect_click_success"
            else -> "Vpconnect_click_failure"
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(getKoin().get())
        val bundle = Bundle()

        val protocol = VpnConfig.CONNECTION_STRATEGIES[connectAttempt].mode

        // Ports are joined with no separator, so ports 443 and 1194 give "4431194".
        var ports = ""
        if (protocol == 1) {
            openVpnConfigs.forEach {
                ports += it.port
            }
        } else {
            ikev2Configs.forEach {
                ports += it.port
            }
        }
        bundle.putString("protocol", "协议名:${protocol};端口号:${ports}")
        bundle.putString("node", serverLiveData.value?.country)

        val log = "$connect--国家:${serverLiveData.value?.country}" +
                ";协议名:${protocol};端口号:${ports}"
        Logger.d(log)

        firebaseAnalytics.logEvent(key, bundle)
    }

    /**
     * Returns false when no server is selected, when the region check blocks, or when there is no
     * network. It returns true after handing configs to vpnHelper.
     */
    fun connectVpn(): Boolean {
        if (serverLiveData.value == null) {
            // The fetch runs asynchronously, so this call still fails and a later call can use the
            // server once serverLiveData is filled.
            getFastestServer()
            Toast.makeText(
                getKoin().get(),
                getKoin().get<Context>().getString(R.string.server_not_responding),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        val manager = getKoin().get<Context>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // A null activeNetworkInfo is treated as no network through the safe call.
        val info = manager.activeNetworkInfo
        if (info?.isConnected == true) {
            // When the notice value equals "CN", only regionBlocked is set and no connection is
            // started.
            if (VpnConfig.notice == "CN") {
                regionBlocked.value = true
                Logger.d("中国地区限制使用")
                return false
            } else {
                // Mode 1 builds OpenVPN configs and mode 2 builds IKEv2 configs, with one
                // ServerConfig for each config in the strategy.
                if (VpnConfig.CONNECTION_STRATEGIES[connectAttempt].mode == 1) {
                    openVpnConfigs.clear()
                    for (config in VpnConfig.CONNECTION_STRATEGIES[connectAttempt].configs) {
                        val alisaName = serverLiveData.value?.alisa_name
                        val host = serverLiveData.value?.host

                        // oports is a comma-separated list of entries prefixed tcp: or udp:,
                        // matched without regard to case. For "tcp:443,udp:1194" and a UDP config
                        // with port 53, the UDP list is ["1194"]; nothing matches 53, so "1194" is
                        // used. A null oports leaves the port null.
                        val port = serverLiveData.value?.oports?.let { ports ->

                            val tcpPorts = ArrayList<String>()
                            val udpPorts = ArrayList<String>()

                            val portList = ports.split(",")

                            portList.forEach {
                                if (it.startsWith("tcp:", true))
                                    tcpPorts.add(it.replace("tcp:", "", true))
                                if (it.startsWith("udp:", true))
                                    udpPorts.add(it.replace("udp:", "", true))
                            }

                            // 优先使用与配置相同的端口，否则取第一个，都没有时使用默认端口
                            if (config.type == 1) {
                                tcpPorts.firstOrNull { it == config.port.toString() }
                                    ?: tcpPorts.firstOrNull() ?: "8080"
                            } else {
                                udpPorts.firstOrNull { it == config.port.toString() }
                                    ?: udpPorts.firstOrNull() ?: "119"
                            }
                        }
                        openVpnConfigs.add(
                            ServerConfig(
                                country = alisaName,
                                server = host,
                                port = port,
                                tcp = config.type == 1,
                                connectTimeout = 10
                            )
                        )
                    }
                    // Protocol and configs are set before connect() so the helper starts with this
                    // strategy.
                    vpnHelper.setProtocol(VpnProtocol.OpenVPN.name)
                    vpnHelper.setServerConfigs(openVpnConfigs)
                    vpnHelper.connect()
                    Logger.d("openvpn连接 ")
                    return true
                } else if (VpnConfig.CONNECTION_STRATEGIES[connectAttempt].mode == 2) {
                    ikev2Configs.clear()
                    for (config in VpnConfig.CONNECTION_STRATEGIES[connectAttempt].configs) {
                        val alisaName = serverLiveData.value?.alisa_name
                        val host = serverLiveData.value?.host

                        // IKEv2 reads tports and keeps only the udp: entries, using "500" when
                        // there are none.
                        val port = serverLiveData.value?.tports?.let { ports ->

                            val udpPorts = ArrayList<String>()

                            val portList = ports.split(",")

                            portList.forEach {
                                if (it.startsWith("udp:", true))
                                    udpPorts.add(it.replace("udp:", "", true))
                            }

                            udpPorts.firstOrNull { it == config.port.toString() }
                                ?: udpPorts.firstOrNull() ?: "500"
                        }
                        // No tcp flag or timeout is passed, so ServerConfig's defaults apply.
                        ikev2Configs.add(
                            ServerConfig(
                                country = alisaName,
                                server = host,
                                port = port
                            )
                        )
                    }
                    vpnHelper.setProtocol(VpnProtocol.IKEV2.name)
                    vpnHelper.setServerConfigs(ikev2Configs)
                    vpnHelper.connect()
                    Logger.d("ikev2连接")
                    return true
                }
            }
        } else {
            Toast.makeText(
                getKoin().get(),
                getKoin().get<Context>().getString(R.string.no_network), Toast.LENGTH_SHORT
            ).show()
            return false
        }

        // Reached only when the strategy's mode is neither 1 nor 2; nothing is handed to vpnHelper
        // in that case.
        return true
    }

    fun disconnectVpn() {
        // disconnect is called only when the helper reports a live connection.
        if (vpnHelper.isConnected()) {

            vpnHelper.disconnect()
        }
    }

    /**
     * Takes the first server of the list returned by VpnManager.getServers(). A null response
     * leaves the current value unchanged. An exception, including first() on an empty list, goes
     * to FastestServerErrorHandler.
     */
    fun getFastestServer() {
        viewModelScope.launch(FastestServerErrorHandler()) {

            val bean: VpnModel.Response? = VpnManager.getServers()
            if (bean != null) {
                serverLiveData.value = bean.servers?.first()
            }
        }
    }

    /**
     * Builds a JSON body of device fields plus a currentServer object with the server fields and a
     * portsInfo array, then posts it on the IO dispatcher. A null ports list sends an empty array.
     */
    fun uploadConnectStatus(ports: List<VpnPortStatus>?) {

        viewModelScope.launch(ConnectStatusErrorHandler()) {

            withContext(Dispatchers.IO) {

                val vpnApi = getKoin().get<VpnApi>()

                val root = JsonObject()
                val obj = JsonObject()
                val portsInfo = JsonArray()

                root.addProperty("country", ConfigRequestFactory.getCountry(getKoin().get()))
                root.addProperty("ver", ConfigRequestFactory.getVersionCode(getKoin().get()))
                root.addProperty("plmn", ConfigRequestFactory.getOperator(getKoin().get()))
                root.addProperty("sdk", Build.VERSION.SDK_INT)
                root.addProperty("simCountryIos", ConfigRequestFactory.getSimCountryIso2(getKoin().get()))
                root.addProperty("lang", ConfigRequestFactory.getLanguage(getKoin().get()))
                root.addProperty("aid", ConfigRequestFactory.getAndroidId(getKoin().get()))
                root.addProperty("pkg", getKoin().get<Context>().packageName)
                root.addProperty("ip", VpnConfig.versionName)

                obj.addProperty("auto", "0")
                // Defaults are used when no server is selected, for example a ping of 1000.
                obj.addProperty("pingTime", serverLiveData.value?.ping ?: 1000)
                obj.addProperty("serverIp", serverLiveData.value?.host ?: "")
                obj.addProperty("serverCountry", serverLiveData.value?.country ?: "")
                obj.addProperty("serverAlias", serverLiveData.value?.city ?: "")

                ports?.forEach { status ->

                    val port = JsonObject()

                    port.addProperty("port", status.port)
                    // status：端口可用为 0，否则为 1
                    port.addProperty("status", if (!status.isOpen) 1 else 0)
                    port.addProperty("times", status.times)
                    // 1 marks TCP and 2 marks UDP.
                    port.addProperty("type", if (status.isTcp) 1 else 2)

                    portsInfo.add(port)
                }

                obj.add("portsInfo", portsInfo)
                root.add("currentServer", obj)

                vpnApi.postUseServer(root)
            }
        }
    }

    /**
     * Installed on the launch in getFastestServer, so an exception there is logged instead of
     * reaching the thread's default handler.
     */
    private class FastestServerErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(exception)
        }
    }

    /**
     * Same logging for uploadConnectStatus, so a failed post or request-building error is only
     * logged.
     */
    private class ConnectStatusErrorHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(exception)
        }
    }
}
