/*
 * Supplies a coroutine exception handler that prints the stack trace of any uncaught exception
 * that reaches it.
 */
package app.ui.actions;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler2 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Pass CoroutineExceptionHandler.Key here, because coroutines look up their handler under that
     * key.
     */
    public CoroutineErrorHandler2(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
