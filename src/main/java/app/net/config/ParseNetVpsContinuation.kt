/*
 * Builds the final server list for a VPN response: pro servers are flagged VIP and appended, every
 * server is pinged concurrently, and the list is sorted by ping. Among servers in the configured
 * country codes, free ones within 1.2 times the lowest free ping qualify (100 ms allows 120, or
 * 200 ms with no free match), and the lowest osType among them becomes the selected server. The
 * list is then reduced to one server per city, passed to ServerActivity, cached on the IO
 * dispatcher and uploaded.
 */
package app.net.config

import app.network.VpnConfig
import app.util.ping as pingHost
import com.quavotix.free.net.model.VpnModel.Response
import com.quavotix.free.net.model.VpnModel.Server
import com.quavotix.free.ui.ServerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import lib.logging.Logger

suspend fun CoroutineScope.parseNetVps(response: Response) : Response {
    // 将增值VPS服务器 添加到 VPS服务器列表中去
    response.pro_servers.forEach {
        it.isVip = true
        // The leading space keeps a pro server's city key apart from a free server in the same
        // city, so both survive the per-city dedup below.
        it.city = " ${it.city}"
    }
    response.servers = response.servers + response.pro_servers
    // 并发计算VPS服务器的Ping值
    val deferredResults: List<Deferred<Server>> = response.servers.map { server ->
        async {
            val pingTime = pingHost(server.host, false)
            server.ping = pingTime
            server
        }
    }
    // Awaiting in list order keeps the original order, and each ping is written onto the shared
    // Server object.
    val servers = deferredResults.map { it.await() }
    // 对VPS服务器, 按照Ping值从小到大排序
    val result = servers.sortedWith(PingComparator())

    val availableInCountry = mutableListOf<Server>()
    val countryCodes = VpnConfig.getCountryCodes()
    when {
        // Codes such as "US, DE" are split and trimmed, and matches are appended country by
        // country.
        countryCodes.contains(",") -> countryCodes.split(",").forEach { country ->
            result.filter { country.trim().equals(it.country, ignoreCase = true) }
                .let { availableInCountry.addAll(it) }
        }

        countryCodes.contains("，") -> countryCodes.split("，").forEach { country ->
            result.filter { country.trim().equals(it.country, ignoreCase = true) }
                .let { availableInCountry.addAll(it) }
        }

        else -> result.filter { countryCodes.equals(it.country, ignoreCase = true) }
            .let {
                availableInCountry.addAll(it)
            }
    }
    // 获取国家中ping值最小的延迟 (of the free servers, the only ones that can be picked below)
    val minPing = availableInCountry.filter { !it.isVip }.minByOrNull { it.ping }?.ping ?: 200f
    // 过滤出同国家连接时延不高于1.2*(最小Ping值)的免费服务器列表
    val publicNodeList = availableInCountry.filterIndexed { index, server ->
        server.ping.toDouble() <= (minPing * 1.2) && !server.isVip  // 排除Vip服务器
    }
    // 网络类型值最小的服务器作为最优服务器
    val bestServer = publicNodeList.minByOrNull { it.osType }

    // 确保返回的List列表中服务器不重复(相同城市中保留Ping值最低的那个服务器)
    Logger.d("最优服务器-" + bestServer?.alisa_name)
    // The map keeps insertion order, and the best server goes in first so it owns its city. Every
    // other city keeps its first, lowest-ping server because result is sorted ascending.
    val data = mutableMapOf<String, Server>()
    (result.firstOrNull {
        it.alisa_name == bestServer?.alisa_name
    } as Server).apply {
        selected = true
        data[city] = this
    }

    result.forEach {
        if (!data.containsKey(it.city)) {
            data[it.city] = it
        }
    }

    // 将最优虚拟主机(data)数据写入内存
    response.servers = data.values.toList()
    // 存储服务器证书的URL
    response.cert_url?.let { VpnConfig.setCertUrl(it) }
    response.cert_ver?.let { VpnConfig.setCertVersion(it.toInt()) }

     ServerActivity.setServers(response.servers)
    withContext(Dispatchers.IO) {
        VpnCacheWriter(response, null).invokeSuspend(Unit)
    }
    VpnManager.uploadServerStatus(response.servers)
    Logger.d("Vpn使用网络数据")
    return response
}
