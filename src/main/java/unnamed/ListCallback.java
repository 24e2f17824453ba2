/*
 * Meant to run once its future has completed, so get returns without waiting; the value, or null,
 * then goes to the callback.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs when a children future completes and sends its list to the callback; a failed or
 * cancelled load sends null.
 */
public final class ListCallback implements Runnable {
    public final ListenableFuture future;
    public final ResultCallback3 callback;
    public final int kind;

    public ListCallback(ListenableFuture future, ResultCallback3 callback, int kind) {
        this.future = future;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        // Any exception from get, such as a failed or cancelled future or an interrupt, becomes
        // null, so the callback cannot tell a failure from a null result.
        try {
            result = future.get();
        } catch (Exception e) {
            result = null;
        }
        callback.sendResult(result);
    }
}
