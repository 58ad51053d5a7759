/*
 * Obtains a VPN credential and installs it into the OpenVPN and strongSwan engines. The credential
 * comes from JSON cached in shared preferences under "credential". If nothing is cached, it comes
 * from the encrypted bundled asset when VpnConfig.certVersion is at most 1, or otherwise from a
 * network request. A successful request is cached for later runs, and a failed request falls back
 * to the asset. The credential's ovpn text becomes the shared OpenVpnProfileStore profile, its
 * login fields go into LoginVpnProfile, and its strongswan text is imported as an X.509
 * certificate.
 */
package app.location

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.network.VpnConfig
import app.network.api.VpnApi
import com.crypt.CryptUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavotix.free.net.model.VpnModel.Credential
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ConfigParser
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import org.strongswan.android.logic.TrustedCertificateManager
import timber.log.Timber
import app.vpn.engine.OpenVpnProfileStore
import app.vpn.engine.LoginVpnProfile

class InitCredentialAction(val viewModel: MainViewModel) {

    /**
     * Runs on the IO dispatcher because preference reads, asset reads, the network call and
     * parsing all block.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        val sharedPreferences = viewModel.get<SharedPreferences>()
        // An absent key yields the empty default, which sends control to the asset or network
        // branches.
        val credentialSharedPreference = sharedPreferences.getString("credential", "")!!
        val credential = if (credentialSharedPreference.isNotEmpty()) {
            Timber.d("初始化本地缓存证书")
            viewModel.get<Gson>().fromJson(
                credentialSharedPreference,
                Credential::class.java
            )
        } else if(VpnConfig.certVersion <= 1){
            Timber.d("初始化本地文件证书")
            fetchLocalCredentials()
        } else {
            try {
                val apiService = viewModel.get<VpnApi>()
                var config = JsonObject()
                config.addProperty("cert_ver", 1)
                // The request body is the JSON object {"cert_ver": 1}, sent to VpnConfig.certUrl.
                var result = apiService.getCredential(VpnConfig.certUrl, config)

                // Only a Credential with status 200 is accepted. Any other result, like any
                // exception thrown by the call, falls back to the bundled asset.
                if(result is Credential && result.status == 200){
                    Timber.d("初始化网络请求证书")
                    // Caching the serialized credential makes the next run take the first branch
                    // and skip the network.
                    sharedPreferences.edit {
                        putString(
                            "credential",
                            viewModel.get<Gson>().toJson(result)
                        )
                    }
                    result
                } else {
                    Timber.d("网络请求失败,初始化本地文件证书")
                    fetchLocalCredentials()
                }
            } catch (e: Exception) {
                Timber.d("网络请求失败,初始化本地文件证书")
                fetchLocalCredentials()
            }
        }

        // Inside this block, ovpn and strongswan refer to the chosen credential's properties.
        credential.run {
            val profileStore = OpenVpnProfileStore.instance
            val reader = InputStreamReader(ByteArrayInputStream(ovpn.toByteArray()))
            val configParser = ConfigParser()
            try {
                configParser.parseConfig(reader)
                reader.close()
                // The parsed OpenVPN configuration replaces whatever profile the shared store held
                // before.
                profileStore.profile = configParser.convertProfile()
            } catch (e: IOException) {
                e.printStackTrace()
                // On a read or parse failure, the store gets an empty profile named "Profile"
                // instead of the parsed one.
                profileStore.profile = VpnProfile("Profile")
            } catch (e: ConfigParser.ConfigParseError) {
                e.printStackTrace()
                profileStore.profile = VpnProfile("Profile")
            }

            LoginVpnProfile.username = credential.username
            LoginVpnProfile.passwords = credential.password
            LoginVpnProfile.remoteId = credential.remoteId
            val bytes = strongswan.toByteArray()
            // Stays null if the strongswan text cannot be parsed as an X.509 certificate; that
            // failure is only logged.
            var certificate: X509Certificate? = null
            try {
                ByteArrayInputStream(bytes).use { inputStream ->
                    val certificateFactory = CertificateFactory.getInstance("X.509")
                    certificate = certificateFactory.generateCertificate(inputStream) as X509Certificate
                }
            } catch (e: CertificateException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Any failure while importing into the local certificate store is only logged, and the
            // OpenVPN profile and login fields set above remain in place.
            try {
                val keyStore = KeyStore.getInstance("LocalCertificateStore")
                keyStore.load(null, null)
                keyStore.setCertificateEntry(null, certificate)
                TrustedCertificateManager.getInstance().reset() // 证书更新时使其缓存证书信任列表失效
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Reads the encrypted "vpn" asset and parses the decrypted JSON into a credential
    private fun fetchLocalCredentials() = viewModel.get<Gson>().fromJson(
        CryptUtils.decryptData(viewModel.get<Context>().assets.open("vpn").use { it.readBytes() }).decodeToString(),
        Credential::class.java
    )
}
