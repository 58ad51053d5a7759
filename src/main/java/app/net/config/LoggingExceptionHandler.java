/*
 * Coroutine exception handler that sends each uncaught coroutine exception to Timber as an error
 * log with its stack trace. The context key comes from the caller and is passed to the base
 * element.
 */
package app.net.config;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import timber.log.Timber;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable throwable) {
        Timber.e(throwable);
    }
}
