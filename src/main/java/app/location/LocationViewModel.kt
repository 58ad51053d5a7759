/*
 * Fetches the IP location from VpnApi on the IO dispatcher and publishes it through LiveData,
 * along with a loading flag. The first fetch starts when the view model is created, and each call
 * to refreshLocation repeats it.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.VpnApi
import com.quavotix.free.net.model.VpnModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class LocationViewModel : ViewModel(), KoinComponent {

    @JvmField val location = MutableLiveData<VpnModel.Location?>()
    @JvmField var loading = MutableLiveData<Boolean>()

    init {
        refreshLocation()
    }

    fun refreshLocation() {
        // If getIpLocation throws, the line that clears loading is skipped, so this handler logs
        // the error and posts false instead.
        val exceptionHandler = RefreshErrorHandler(CoroutineExceptionHandler.Key, this)
        viewModelScope.launch(exceptionHandler) {
            loading.postValue(true)
            withContext(Dispatchers.IO) {
                val api: VpnApi = getKoin().get()
                location.postValue(api.getIpLocation())
                loading.postValue(false)
            }
        }
    }
}
