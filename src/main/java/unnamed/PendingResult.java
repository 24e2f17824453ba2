/*
 * whenDone is another name for ListenableFuture.addListener: the task runs on the executor once
 * the future completes, or at once if it already has.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * A result that arrives later and tells listeners when it does.
 */
public interface PendingResult extends ListenableFuture<Object> {
    /** Runs task on executor once the result is there. */
    default void whenDone(Runnable task, Executor executor) {
        addListener(task, executor);
    }
}
