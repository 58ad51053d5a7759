/*
 * Coroutine exception handler whose only action is an error-level Timber log of the throwable. The
 * key given to the constructor identifies this element within a coroutine context.
 */
package app.net.config;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import timber.log.Timber;

/**
 * 실행 중 잡힌 예외를 로그로만 남긴다
 */
public final class TimberExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	public TimberExceptionHandler(CoroutineContext.Key key) {
		super(key);
	}

	@Override // kotlinx.coroutines.CoroutineExceptionHandler
	public void handleException(CoroutineContext context, Throwable throwable) {
		Timber.e(throwable);
	}
}
