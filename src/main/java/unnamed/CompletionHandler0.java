/*
 * Marks a recomposer as shut down when a job completes, and records the cause given at
 * construction.
 */
package unnamed;

/** Runs when a job completes: kind 2 ends a recomposer shut down by cause. */
public final class CompletionHandler0 {
    public final int kind;
    public final RecomposerHolder holder;
    public final Throwable cause;

    public CompletionHandler0(int kind, RecomposerHolder holder, Throwable cause) {
        this.kind = kind;
        this.holder = holder;
        this.cause = cause;
    }

    public void invoke(Throwable thrown) {
        // Both writes happen under holder.lock, so code that takes that lock sees failure and the
        // ShutDown state together. Neither the thrown argument nor kind is used.
        synchronized (holder.lock) {
            holder.failure = cause;
            holder.stateFlow.setValue(null, RecomposerState.ShutDown);
        }
    }
}
