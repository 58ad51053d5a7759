/*
 * Coroutine exception handler that prints each uncaught throwable's stack trace to standard error
 * and does nothing else. It ignores the coroutine context it is given, and its element key comes
 * from the constructor argument.
 */
package app.net.config;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 실행 중 잡힌 예외의 스택 트레이스만 출력한다
 */
public final class StackTraceExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public StackTraceExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable throwable) {
        throwable.printStackTrace();
    }
}
