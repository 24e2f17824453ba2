package unnamed;

import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

/**
 * A coroutine exception handler.
 */
public interface ue0 {
    /** Throws ExceptionSuccessfullyProcessed when no other handler needs to see the exception. */
    void n(re0 context, Throwable exception) throws ExceptionSuccessfullyProcessed;
}
