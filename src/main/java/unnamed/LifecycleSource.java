/*
 * Wraps a lifecycle owner; getLifecycle asks the owner on every call rather than keeping its
 * lifecycle, so it always gives what the owner currently returns.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner found in a view tree, seen through the one thing callers need: its lifecycle.
 */
public final class LifecycleSource {
    public final LifecycleOwner owner;

    public LifecycleSource(LifecycleOwner owner) {
        this.owner = owner;
    }

    public Lifecycle getLifecycle() {
        return this.owner.getLifecycle();
    }
}
