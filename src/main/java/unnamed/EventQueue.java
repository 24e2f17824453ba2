/*
 * Code touching pending must hold lock; both are final and created here.
 */
package unnamed;

/**
 * Queue of pending events guarded by lock.
 */
public final class EventQueue {
    public final Object lock = new Object();
    public final PendingEvents pending = new PendingEvents();
}
