/*
 * Hands the throwable to kotlinx.coroutines, which uses the context's CoroutineExceptionHandler if
 * one is present, otherwise global handling.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Reports exceptions thrown by coroutines.
 */
public final class ExceptionHandlers {
    private ExceptionHandlers() {}

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
