/*
 * Each constant carries the androidx event of the same name, so LifecycleRegistry.handleEvent
 * forwards event.event with no switch; there is no ON_ANY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A lifecycle event, mapped to the AndroidX event it stands for.
 */
public enum LifecycleEvent {
    ON_CREATE(Lifecycle.Event.ON_CREATE), ON_START(Lifecycle.Event.ON_START), ON_RESUME(Lifecycle.Event.ON_RESUME),
    ON_PAUSE(Lifecycle.Event.ON_PAUSE), ON_STOP(Lifecycle.Event.ON_STOP), ON_DESTROY(Lifecycle.Event.ON_DESTROY);

    public final Lifecycle.Event event;

    LifecycleEvent(Lifecycle.Event event) {
        this.event = event;
    }
}
