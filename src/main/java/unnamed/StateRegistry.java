/*
 * Keeps saved-state bookkeeping in public fields and hands out restored bundles through a
 * SubsonicClient created with this registry.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Saved-state registry: providers by key under lock, the restored bundle once restoration ran,
 * actions deferred until the owner starts, and whether state may still be saved.
 */
public final class StateRegistry {
    public final Object lock = new LockHolder(0);
    public final Object providers = new LinkedHashMap();
    public Object restoredState;
    public boolean restored;
    /**
     * Starts true, so saving is allowed until something clears the flag.
     */
    public boolean canSaveState = true;
    public final SubsonicClient access;
    public Runnable pendingAction;

    public StateRegistry() {
        this.access = new SubsonicClient(0, this);
    }

    public android.os.Bundle consumeRestoredState(String key) {
        // Delegates to access, which was built with this registry.
        return access.consumeRestoredState(key);
    }

    /** Runs the action waiting for the start of the owner, if any. */
    public void runNow() {
        Runnable action = pendingAction;
        // The field is cleared before the action runs, so the action runs at most once, and an
        // action that sets a new pending action keeps it.
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
