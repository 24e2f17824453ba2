/*
 * Order matters: LifecycleTracker compares states and treats STARTED and above as started.
 */
package unnamed;

/** Lifecycle states in order, as androidx Lifecycle.State. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
