/*
 * Extends the androidx registry so callers can drive it with this app's LifecycleEvent values and
 * re-assert its state. As with the base class built from an owner, these calls must come from the
 * main thread.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of an owner, moved by lifecycle events (androidx LifecycleRegistry).
 */
public class LifecycleRegistry extends androidx.lifecycle.LifecycleRegistry {
    public LifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }

    public void handleEvent(LifecycleEvent event) {
        handleLifecycleEvent(event.event);
    }

    /**
     * Re-asserts the current state; observers are brought in line with it on every change, so
     * nothing is left to move.
     */
    public void syncState() {
        setCurrentState(getCurrentState());
    }
}
