package app.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.repository.getServersFromNet
import com.quavotix.free.net.model.VpnModel.Server
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ServerViewModel :ViewModel() {

    var serverList = MutableLiveData<List<Server>>()
    var loading = MutableLiveData<Boolean>()

    fun getServers(){
        viewModelScope.launch(ErrorHandler(this@ServerViewModel)) {
            loading.postValue(true)
            val result = getServersFromNet()
            // This runs only when the fetch returns normally; a thrown exception skips it, so the
            // error handler must clear loading too.
            loading.postValue(false)

            // A null result leaves the previous server list in place.
            if(result != null){
                serverList.postValue(result.servers)
            }
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key so the launch uses it for uncaught
     * failures: it logs them and ends the loading state.
     */
    private class ErrorHandler(private val viewModel: ServerViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception)
            viewModel.loading.postValue(false)
        }

    }

}
