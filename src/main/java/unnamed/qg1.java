/*
 * Wraps a plain executor service with Guava, so submitted tasks return ListenableFuture objects
 * that callbacks can attach to.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/**
 * Executor helpers (Guava's MoreExecutors).
 */
public final class qg1 {
    private qg1() {
    }

    /** The executor as one whose submitted tasks return listenable futures. */
    public static ListeningExecutorService v(ExecutorService executor) {
        // The decorator delegates to the executor, so shutting down the result also shuts down the
        // wrapped executor.
        return MoreExecutors.listeningDecorator(executor);
    }
}
