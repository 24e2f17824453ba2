/*
 * Pairs a continuation with a mode and a cancelled flag. The only decision made here is whether
 * the task may be reused.
 */
package unnamed;

/**
 * A task resuming a continuation that can be cancelled; mode 1 is plain and mode 2 reusable.
 */
public class CancellableTask {
    public final int mode;
    public final TaskContinuation continuation;
    public boolean cancelled;

    public CancellableTask(int mode, TaskContinuation continuation) {
        this.mode = mode;
        this.continuation = continuation;
    }

    /** Readies a reusable task for another use; false when it was cancelled meanwhile. */
    public boolean resetReusable() {
        // Mode 1 always yields false; mode 2 yields true unless cancelled has been set.
        return mode == 2 && !cancelled;
    }
}
