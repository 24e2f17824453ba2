/*
 * Lets a ScheduledFuture be disposed as a ResourceHandle: dispose cancels the task without
 * interrupting a run already in progress.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements ResourceHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(final ScheduledFuture future) {
        super();
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
