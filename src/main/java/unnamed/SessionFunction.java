/*
 * AsyncFunction that maps a session result to a future that is already complete.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a session result into what a legacy client is sent: the extras of a successful result, or
 * null for an error.
 */
public final class SessionFunction implements AsyncFunction<Object, Object> {
    public final BrowserSession session;
    public final int kind;

    public SessionFunction(BrowserSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        SessionResult result = (SessionResult) input;
        // Code 0 yields the extras; a null result or any other code, e.g. -1, yields null.
        return Futures.immediateFuture(result != null && result.resultCode == 0 ? result.extras : null);
    }
}
