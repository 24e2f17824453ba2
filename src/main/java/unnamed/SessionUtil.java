/*
 * Holds the media session's log tag and a helper that chains an async step onto a ListenableFuture
 * and returns the chain as a SettableResult.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Media session helpers: the log tag and future chaining.
 */
public final class SessionUtil {
    public static final String tag = "MediaSessionImpl";

    private SessionUtil() {}

    /** A result that completes with the future returned by function for future's value. */
    public static SettableResult transformAsync(ListenableFuture future, AsyncFunction function) {
        SettableResult result = new SettableResult();
        // Guava's transformAsync runs function on DirectExecutor.INSTANCE, and result takes the
        // chained future through setFuture.
        result.setFuture(Futures.transformAsync(future, function, DirectExecutor.INSTANCE));
        return result;
    }
}
