/*
 * Reads a future that should already be done and routes its result to onSuccess or its failure to
 * onFailure; kind is stored but not read here.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Hands a completed future's value or failure to a callback (Guava's CallbackListener).
 */
public final class FutureCallbackTask implements Runnable {
    public final int kind;
    public final Future future;
    public final FutureCallback callback;

    public FutureCallbackTask(int kind, Future future, FutureCallback callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // getDone never blocks: an unfinished or cancelled future throws unchecked and goes to
            // onFailure, and an ExecutionException is unwrapped to its cause.
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
