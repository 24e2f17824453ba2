/*
 * Puts itself into the registry's providers map under key while holding the registry's lock, and
 * removes that entry on close. Only one attach is allowed per instance; a second call throws
 * before touching the registry.
 */
package unnamed;

import java.util.Map;

/**
 * Ties one saved-state handle, by key, to the registry that saves it; it is attached at most once
 * and leaves the registry when closed.
 */
public final class SavedStateController implements AutoCloseable {
    public final String key;
    public final SavedStateData state;
    public boolean isAttached;
    public StateRegistry registry;

    public SavedStateController(String key, SavedStateData state) {
        this.key = key;
        this.state = state;
    }

    public void attach(StateRegistry registry, LifecycleTracker lifecycle) {
        if (isAttached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        isAttached = true;
        this.registry = registry;
        synchronized (registry.lock) {
            ((Map) registry.providers).put(key, this);
        }
    }

    @Override
    public void close() {
        // Calling close before attach does nothing, because only attach sets registry.
        if (registry != null) {
            synchronized (registry.lock) {
                ((Map) registry.providers).remove(key);
            }
        }
    }
}
