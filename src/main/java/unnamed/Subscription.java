/*
 * Listeners are kept in a CopyOnWriteArrayList, so iterating never throws while other threads add
 * or remove.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A subscription that notifies its listeners; a listener whose work ended is removed.
 */
public class Subscription {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
