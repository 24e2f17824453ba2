/*
 * add and remove both lock on the registry; a listener added twice is kept twice, and remove drops
 * only the first equal entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered listeners or callbacks waiting to be notified; an entry whose work ended is removed.
 */
public final class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();

    public final synchronized void add(Object listener) {
        listeners.add(listener);
    }

    public final synchronized void remove(Object listener) {
        listeners.remove(listener);
    }
}
