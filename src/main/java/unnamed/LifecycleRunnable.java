/*
 * A Runnable whose run branches on the kind fixed at construction, so one class can be handed to
 * anything that takes a Runnable.
 */
package unnamed;

/**
 * Lifecycle actions selected by kind; kind 3 runs a saved-state registry's waiting action once its
 * owner has started.
 */
public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final LifecycleTracker lifecycle;
    public final Object target;

    public LifecycleRunnable(int kind, LifecycleTracker lifecycle, Object target) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.target = target;
    }

    @Override
    public void run() {
        // For kind 3, target must be a StateRegistry or the cast throws ClassCastException; any
        // other kind throws IllegalStateException naming it, so kind 5 gives "Unknown action kind
        // 5".
        switch (kind) {
            case 3:
                ((StateRegistry) target).runNow();
                return;
            default:
                throw new IllegalStateException("Unknown action kind " + kind);
        }
    }
}
