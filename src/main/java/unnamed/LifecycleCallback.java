/*
 * Immutable pair of a kind and its holder, fixed at construction; what kind means is decided by
 * its users.
 */
package unnamed;

/**
 * A lifecycle callback of a holder; kind says which event it handles.
 */
public final class LifecycleCallback {
    public final int kind;
    public final LifecycleHolder holder;

    public LifecycleCallback(int kind, LifecycleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
