/*
 * Holds a state that callers move with setCurrentState, plus a queue of actions waiting for
 * STARTED. addWhenStarted either runs an action at once or queues it, and reaching STARTED or
 * RESUMED drains the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle state of an owner; actions added with addWhenStarted run once it reaches STARTED.
 */
public final class LifecycleTracker {
    public Object currentState = LifecycleState.INITIALIZED;
    public final List<Runnable> startActions = new ArrayList<>();

    /** Runs action when the owner is started, at once if it already is. */
    public void addWhenStarted(Runnable action) {
        // Enum order decides: STARTED and RESUMED run the action now on the calling thread, while
        // DESTROYED, INITIALIZED and CREATED queue it.
        if (((LifecycleState) currentState).compareTo(LifecycleState.STARTED) >= 0) {
            action.run();
        } else {
            startActions.add(action);
        }
    }

    public void setCurrentState(LifecycleState state) {
        currentState = state;
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            // Copying and clearing first means each queued action runs exactly once, even if an
            // action sets the state again; falling back below STARTED later reruns nothing.
            List<Runnable> actions = new ArrayList<>(startActions);
            startActions.clear();
            for (Runnable action : actions) {
                action.run();
            }
        }
    }
}
