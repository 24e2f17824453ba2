/*
 * Gives subclasses a shared lock object and a raw pending list; every read or change of pending
 * must be made while synchronized on lock.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A controller callback that queues the requests it still has to answer; pending is guarded by
 * lock.
 */
public abstract class QueuedCallback implements ControllerCallback {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList();
}
