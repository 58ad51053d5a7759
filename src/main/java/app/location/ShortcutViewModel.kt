/*
 * Holds shortcut state for the UI: a LiveData of installed apps filled by InstalledAppsLoader, and
 * a LiveData of saved shortcuts read from ShortcutDao. Inserts and deletes run in viewModelScope
 * on the IO dispatcher. Each has its own handler that discards any exception, so callers never
 * learn that a write failed.
 */
package app.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shortcut.db.Shortcut
import app.shortcut.db.ShortcutDao
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ShortcutViewModel : ViewModel(), KoinComponent {

	@JvmField val installedApps = MutableLiveData<List<Shortcut>>()

	// Resolved from Koin on every access
	private val shortcutDao : ShortcutDao
		get() = get<ShortcutDao>()

	/**
	 * Read once at construction, so ShortcutDao must be registered in Koin before this view model
	 * is created.
	 */
	@JvmField val shortcuts: LiveData<List<Shortcut>> = shortcutDao.getAll()

	fun addShortcut(shortcut: Shortcut) {
		// The coroutine belongs to viewModelScope, so a pending insert is cancelled when the view
		// model is cleared.
		viewModelScope.launch (AddShortcutExceptionHandler()) {
			withContext(Dispatchers.IO) {
				shortcutDao.insert(shortcut)
			}
		}
	}

	fun deleteShortcut(shortcutId: Int) {
		viewModelScope.launch (DeleteShortcutExceptionHandler()){
			withContext(Dispatchers.IO) {
				shortcutDao.deleteById(shortcutId)
			}
		}
	}

	/**
	 * Being keyed by CoroutineExceptionHandler.Key makes launch route this coroutine's uncaught
	 * exceptions here.
	 */
	class AddShortcutExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

		override fun handleException(context: CoroutineContext, exception: Throwable) {
			// Exceptions are swallowed
		}
	}

	class DeleteShortcutExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

		override fun handleException(context: CoroutineContext, exception: Throwable) {
			// Exceptions are swallowed
		}
	}

}
