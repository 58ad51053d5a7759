package app.base2

import android.content.SharedPreferences
import app.location.MainViewModel
import app.location.ServerViewModel
import app.network.api.ConfigApi
import app.network.api.VpnApi
import app.network.interceptor.EncryptionInterceptor
import app.shortcut.db.ShortcutDao
import com.google.gson.Gson
import com.quavotix.free.database.ShortcutDataBase
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Koin definitions, made by the factories of this package: one API client chain, one set of
 * preferences and one shortcut database per process; a view model per owner. Context and Application
 * come from androidContext.
 */
object KoinModules {
    /**
     * JvmField exposes appModules as a static field to Java callers.
     */
    @JvmField
    val appModules = module {
        // Each single is built on its first request and then reused. Every factory gets this Scope
        // and the definition parameters.
        single { PreferencesFactory.INSTANCE.invoke(this, it) as SharedPreferences }
        single { GsonFactory.INSTANCE.invoke(this, it) as Gson }
        single { LoggingInterceptorFactory.INSTANCE.invoke(this, it) as HttpLoggingInterceptor }
        single { EncryptionInterceptorFactory.INSTANCE.invoke(this, it) as EncryptionInterceptor }
        single { OkHttpClientFactory.INSTANCE.invoke(this, it) as OkHttpClient }
        single { RetrofitConverterFactory.INSTANCE.invoke(this, it) as GsonConverterFactory }
        single { RetrofitFactory.INSTANCE.invoke(this, it) as Retrofit }
        single { ConfigApiFactory.INSTANCE.invoke(this, it) as ConfigApi }
        single { VpnApiFactory.INSTANCE.invoke(this, it) as VpnApi }
        single { ShortcutDatabaseFactory.INSTANCE.invoke(this, it) as ShortcutDataBase }
        single { ShortcutDaoFactory.INSTANCE.invoke(this, it) as ShortcutDao }
        // A viewModel definition gives one instance per ViewModelStore owner, and that instance
        // outlives configuration changes.
        viewModel { MainViewModelFactory.INSTANCE.invoke(this, it) as MainViewModel }
        viewModel { ServerViewModelFactory.INSTANCE.invoke(this, it) as ServerViewModel }
    }
}
