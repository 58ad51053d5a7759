/*
 * Handles uncaught errors from location refreshes: it logs them with Timber and clears the view
 * model's loading flag.
 */
package app.location

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class RefreshErrorHandler(key: CoroutineContext.Key<CoroutineExceptionHandler>, private val viewModel: LocationViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        // Without this, loading would stay true after a failed fetch, because the view model
        // clears it only after a successful one.
        viewModel.loading.postValue(false)
    }

}
