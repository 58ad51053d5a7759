/*
 * Builds the JSON request bodies that describe this device and app install: locale country and
 * language, app version code, SDK level, Android ID, advertising ID, package name, mobile operator
 * and SIM country. deviceParams adds a flag for an active VPN-like interface and the current time.
 * serverStatusParams adds a serversStatus array with one entry per server. The object holds no
 * state, so its functions can be called in any order. The telephony, Android ID and version
 * getters turn failures or missing values into an empty string or 0 instead of throwing.
 */
package app.device.info

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.util.getAdvertisingId
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quavotix.free.net.model.VpnModel.Server
import java.net.NetworkInterface
import java.util.Collections

object ConfigRequestFactory {

    fun deviceParams(context: Context): JsonObject {

        val request = JsonObject()
        // with(request) makes each addProperty call below write into the new object under a fixed
        // key.
        with(request) {


            addProperty("country", getCountry(context))
            addProperty("lang", getLanguage(context))
            addProperty("ver", getVersionCode(context))
            addProperty("sdk", Build.VERSION.SDK_INT)
            addProperty("aid", getAndroidId(context))
            addProperty("adid", getAdvertisingId(context))
            addProperty("pkg", context.packageName)
            addProperty("plmn", getOperator(context))
            addProperty("simCountryIos", getSimCountryIso2(context))
            // true when an active tun/ppp interface (a VPN) is present
            val vpnActive: Boolean = runCatching {
                // Any failure during the interface lookup, including a null enumeration, is
                // printed and counted as false, so the request is still built.
                val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                // An interface counts only if it is up, has at least one address and its name
                // starts with tun or ppp; a tun0 that is down gives false.
                interfaces.any { intf ->
                    intf.isUp && intf.interfaceAddresses.isNotEmpty() && (intf.name.startsWith("tun") || intf.name.startsWith("ppp"))
                }
            }.onFailure { it.printStackTrace() }.getOrDefault(false)
            addProperty("bvpn", vpnActive)
            // Epoch milliseconds taken at build time, so two calls produce different bodies.
            addProperty("currentTime", System.currentTimeMillis())
        }
        return request

    }

    /**
     * When servers is null or empty, serversStatus is still added as an empty array.
     */
    fun serverStatusParams(context: Context, servers: List<Server>?): JsonObject {
        val request = JsonObject()

        val array = JsonArray()
        with(request) {


            addProperty("country", getCountry(context))
            addProperty("ver", getVersionCode(context))
            addProperty("plmn", getOperator(context))
            addProperty("sdk", Build.VERSION.SDK_INT)
            addProperty("adid", getAdvertisingId(context))
            addProperty("simCountryIos", getSimCountryIso2(context))
            addProperty("lang", getLanguage(context))
            addProperty("aid", getAndroidId(context))
            addProperty("pkg", context.packageName)

            servers?.forEach { server ->
                val item = JsonObject()
                // The ping is sent as an Int.
                item.addProperty("pingTime", server.ping.toInt())
                item.addProperty("serverIp", server.host)
                item.addProperty("serverCountry", server.country)
                item.addProperty("serverAlias", server.city)
                array.add(item)
            }
            add("serversStatus", array)
        }
        return request

    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        // The secure setting can come back null, which is sent as an empty string.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Reads the primary configuration locale; a locale without a region yields an empty country.
     */
    fun getCountry(context: Context): String = context.resources.configuration.locale.country

    fun getLanguage(context: Context): String = context.resources.configuration.locale.language

    fun getOperator(context: Context): String {
        // Prefers the registered network's operator code and falls back to the SIM operator when
        // that is empty; any exception gives an empty string.
        val operator = runCatching {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).let { manager ->
                manager.networkOperator.let { if (TextUtils.isEmpty(it)) manager.simOperator else it }
            }
        }.getOrElse { "" }

        // The safe call covers a null from the platform getter, so the result is never null.
        return operator?.takeIf { !TextUtils.isEmpty(it) } ?: ""
    }

    fun getSimCountryIso2(context: Context): String {
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
        } catch (e: Exception) {
            ""
        }

    }

    /**
     * A missing package yields 0 after printing the trace; other exceptions are not caught here.
     */
    fun getVersionCode(context: Context): Int = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        0
    }
}
