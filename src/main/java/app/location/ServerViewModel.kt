/*
 * Loads the server list from the network into LiveData for observers, setting a loading flag to
 * true before the request and false after it. Exceptions thrown in the coroutine go to a custom
 * handler that logs them and also posts false to the loading flag.
 */
package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.config.VpnManager
import com.quavotix.free.net.model.VpnModel.Server
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ServerViewModel :ViewModel() {

    @JvmField var servers = MutableLiveData<List<Server>>()
    @JvmField var loading = MutableLiveData<Boolean>()

    fun loadServers(){
        viewModelScope.launch(ErrorHandler(this@ServerViewModel)) {
            loading.postValue(true)
            val result = VpnManager.getServersFromNet()
            loading.postValue(false)

            // A null result leaves the previously posted server list unchanged.
            if(result != null){
                servers.postValue(result.servers)
            }
        }
    }

    /**
     * Passed into launch by loadServers. Its context key is CoroutineExceptionHandler, so
     * coroutines use it to report uncaught exceptions.
     */
    private class ErrorHandler(private val viewModel: ServerViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            viewModel.loading.postValue(false)
        }

    }

}
