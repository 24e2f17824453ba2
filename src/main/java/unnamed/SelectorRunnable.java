/*
 * One Runnable class covers several tasks. kind selects the case in run, and target is cast to the
 * type that case needs.
 */
package unnamed;

/**
 * Runnables selected by kind; kind 17 tells a {@link ReleaseCallback} that its loader is released.
 */
public final class SelectorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SelectorRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((ReleaseCallback) target).onLoaderReleased();
                return;
            default:
                // An unknown kind throws when the runnable is run, not when it is built.
                throw new IllegalStateException("Unknown runnable kind " + kind);
        }
    }
}
