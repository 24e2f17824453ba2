/*
 * Wraps one Runnable; equals is not overridden, so listeners match by reference.
 */
package unnamed;

/**
 * A listener registered in a {@link ListenerRegistry} until its work completes.
 */
public final class PendingListener {
    public final Runnable action;

    public PendingListener(Runnable action) {
        this.action = action;
    }
}
