/*
 * Gets a done future's value without blocking. It throws IllegalStateException if the future is
 * not done; otherwise it retries get until it returns and restores any interrupt it caught.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Reads the value of a future that is already done (Guava's Futures.getDone).
 */
public final class FutureValues {
    private FutureValues() {}

    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            // get does not block on a done future, so the loop repeats only after an interrupt.
            // ExecutionException and CancellationException pass straight out.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
