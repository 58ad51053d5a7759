package app.net.config;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine handler that only logs the uncaught throwable and does not rethrow it.
 */
public final class LoggingExceptionHandler extends r.s.a implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable throwable) {
        w.a.a.d.c(throwable);
    }
}
