/*
 * ListenableFuture that is complete from construction: it never blocks, never cancels and holds
 * one fixed value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is already done with a value; listeners run at once on their executor.
 */
public final class DoneFuture implements ListenableFuture<Object> {
    public final Object value;

    public DoneFuture(Object value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The listener goes to its executor at once, since there is nothing to wait for; with a
        // direct executor it runs before addListener returns.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling always fails, so isCancelled stays false and get keeps returning the value.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        // The timeout is ignored, because the value is already there.
        return value;
    }
}
