/*
 * Running job that can be cancelled with a cause and can notify completion handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A running job. */
public interface JobHandle {
    void cancel(CancellationException cause);

    void invokeOnCompletion(CompletionHandler0 handler);
}
