/*
 * Wraps a completion callback; every call to complete runs it again, synchronously on the calling
 * thread.
 */
package unnamed;

/**
 * A fragment transition's animation; completing it runs the callback that finishes the
 * transition.
 */
public final class AnimationOperation implements PendingOperation {
    public final Runnable onComplete;

    public AnimationOperation(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void complete() {
        onComplete.run();
    }
}
