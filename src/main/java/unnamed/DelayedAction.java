/*
 * Wraps a Runnable with a cancel flag that is checked at trigger time rather than at posting time.
 */
package unnamed;

/**
 * An action posted with a delay; triggering runs it unless it was cancelled meanwhile.
 */
public final class DelayedAction {
    public final Runnable action;
    /**
     * Once set true it is never cleared here, so every later trigger does nothing.
     */
    public boolean cancelled;

    public DelayedAction(Runnable action) {
        this.action = action;
    }

    public void trigger() {
        if (!cancelled) {
            action.run();
        }
    }
}
