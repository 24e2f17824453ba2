/*
 * Exposes a single registry as its lifecycle; the registry gets this tracker as its owner.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of the whole app, derived from its activities: it counts started and resumed
 * activities and sends pause and stop only after the last one left.
 */
public final class AppLifecycleTracker implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public int startedCount;
    public int resumedCount;
    /**
     * Both flags start true: with no activity yet, pause and stop count as already sent.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
