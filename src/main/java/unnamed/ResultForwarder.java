/*
 * A Runnable that reads an already finished future and reports it to the callback once, as either
 * a result or an error.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/**
 * Forwards a completed result to a legacy client's callback; a failed result is sent as an error.
 */
public final class ResultForwarder implements Runnable {
    public final SettableResult result;
    public final ResultCallback3 callback;
    public final int kind;

    public ResultForwarder(SettableResult result, ResultCallback3 callback, int kind) {
        this.result = result;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object value;
        try {
            // getDone throws IllegalStateException when the future is not finished, and
            // CancellationException when it was cancelled. Both are RuntimeExceptions, so each is
            // sent as an error.
            value = Futures.getDone(result);
        } catch (ExecutionException | RuntimeException e) {
            callback.sendError();
            return;
        }
        // A null value still reaches complete.
        callback.complete(value);
    }
}
