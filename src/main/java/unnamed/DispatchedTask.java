/*
 * Passes resumeWith to the wrapped continuation unchanged, and keeps one slot for a reusable task.
 */
package unnamed;

/**
 * A continuation run through a dispatcher, which may hold a cancellable task for reuse.
 */
public class DispatchedTask implements TaskContinuation {
    public final TaskContinuation continuation;
    public CancellableTask reusable;

    public DispatchedTask(TaskContinuation continuation) {
        this.continuation = continuation;
    }

    /** Takes the reusable task, leaving none. */
    public CancellableTask claimReusable() {
        // Taking the task empties the slot, so a second call returns null until reusable is set
        // again.
        CancellableTask task = reusable;
        reusable = null;
        return task;
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
