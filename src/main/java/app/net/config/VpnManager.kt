/*
 * Loads the VPN server list and ranks it by measured latency. getServers uses the cache first and
 * calls getServersFromNet only on a miss. A non-200 status or any exception there falls back to
 * the encrypted list bundled in assets. Both the network and bundled paths ping hosts
 * concurrently, sort them with PingComparator, mark the fastest as selected, pass the list to
 * ServerActivity and copy cert_url and cert_ver into VpnConfig.
 */
package app.net.config

import android.content.Context
import app.network.VpnConfig
import app.network.api.VpnApi
import app.device.info.ConfigRequestFactory
import app.util.ping
import com.crypt.CryptUtils
import com.google.gson.Gson
import com.quavotix.free.net.model.VpnModel
import com.quavotix.free.ui.ServerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

object VpnManager : KoinComponent {


    @JvmField var initialized = false


    //    核心方法：
//   1. 获取本地缓存内容
//   2. 获取在线数据
//   3. 计算 ping 值
//   4. 自动选中排名第一的服务
    suspend fun getServers(): VpnModel.Response? {

        // A cached response is returned as it is, with no pinging, sorting or reselection.
        val cache = withContext(Dispatchers.IO) {
            VpnServersCacheLoader(null).invokeSuspend(Unit) as VpnModel.Response?
        }
        if (cache != null) return cache
        return getServersFromNet()
    }

    suspend fun getServersFromNet(): VpnModel.Response? = withContext(Dispatchers.IO) {
        try {
            val api: VpnApi = get()

            val req = ConfigRequestFactory.deviceParams(get())
            val res = api.postVpnList(req)
            // Only status 200 counts as success; any other status, like a thrown exception, uses
            // the bundled list.
            if (res.status != 200) {
                return@withContext parseLocalVps()
            }



            var resp: VpnModel.Response?

            resp = res

            return@withContext parseNetVps(resp)

        } catch (e: Exception) {
            Timber.e(e)
        }
        return@withContext parseLocalVps()
    }

    //    执行ping测试，选择延迟较低的服务，更新缓存
    private suspend fun parseNetVps(resp: VpnModel.Response): VpnModel.Response = withContext(Dispatchers.IO) {
        // The response goes to VpnCacheWriter before parseEncode pings and reorders its servers.
        VpnCacheWriter(resp, null).invokeSuspend(Unit)
        parseEncode(resp)
        resp
    }


    /**
     * Runs on the withContext scope, so its async children, including the Main and IO jobs, must
     * finish before parseNetVps returns.
     */
    private suspend fun CoroutineScope.parseEncode(resp: VpnModel.Response): List<VpnModel.Server> {

        if (resp.servers.isEmpty()) return listOf<VpnModel.Server>()

        // Hosts that ping 120, 45 and 80 are sorted to 45, 80, 120, and only the 45 server is
        // marked selected.
        val servers = resp.servers.map { sl ->
            async {
                sl.ping = ping(sl.host)
                sl
            }
        }.map {
            it.await()
        }.sortedWith(PingComparator<VpnModel.Server>()).toList()
        //选择ping最低的
        servers.firstOrNull()?.let {
            it.selected = true
        }

        // The caller sees the new order through resp itself, since parseNetVps ignores the
        // returned list.
        resp.servers = servers

        async(Dispatchers.Main) {
            ServerActivity.setServers(resp.servers)
        }

        async(Dispatchers.IO) {
            uploadServerStatus(resp.servers)
        }

        if (null != resp.cert_url) {
            VpnConfig.setCertUrl(resp.cert_url.toString())
        }

        if (null != resp.cert_ver) {
            val version: Int = resp.cert_ver!!.toInt()
            VpnConfig.certVersion = version
        }

        return servers

    }

    suspend fun uploadServerStatus(servers: List<VpnModel.Server>) {
        try {

            val api: VpnApi = get()
            // Failures are printed and swallowed, so a failed status report does not abort
            // loading.
            val req = ConfigRequestFactory.serverStatusParams(get(), servers)
            api.postServers(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //异步方式解析assets中的加密VPS数据
    private suspend fun parseLocalVps(): VpnModel.Response? = withContext(Dispatchers.IO) {
        // Read, decrypt and parse failures are not caught here.
        val content = get<Context>().assets.open("vpslist").use { it.readBytes() }
        val decrypt = CryptUtils.decryptData(content)
        val json = String(decrypt)
        val model = get<Gson>().fromJson(json, VpnModel.Response::class.java)

        //从包内拿vps按照ping排序
        val servers = model.servers.map { sl ->
            async {
                sl.ping = ping(sl.host, false)
                sl
            }
        }.map {

            it.await()

        }.sortedWith(PingComparator<VpnModel.Server>()).toList()

        servers.firstOrNull()?.let {
            it.selected = true
        }
        model.servers = servers

        // Unlike the network path, this call runs directly on the IO dispatcher and is not posted
        // to Main.
        ServerActivity.setServers(model.servers)
        if (null != model.cert_url) {
            VpnConfig.setCertUrl(model.cert_url.toString())
        }

        if (null != model.cert_ver) {
            val version: Int = model.cert_ver!!.toInt()
            VpnConfig.certVersion = version
        }

        Timber.d("Vpn使用本地数据")
        return@withContext model
    }


}
