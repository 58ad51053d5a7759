package app.net.config;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine handler that only logs the uncaught throwable and does not rethrow it.
 */
public final class LoggingExceptionHandler extends r.s.a implements CoroutineExceptionHandler {
    public LoggingExceptionHandler(r.s.f.b key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(r.s.f context, Throwable throwable) {
        w.a.a.d.c(throwable);
    }
}
