/*
 * Keeps per-item counts and a list of items, both read under one lock; countOf returns 0 for an
 * item with no entry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ObservableList implements Iterable {
    public final Object lock;
    public final HashMap counts;
    public Set keys;
    public List items;

    public ObservableList() {
        this.lock = new Object();
        this.counts = new HashMap<>();
        // Fields start as the shared empty collections, so reads before any assignment see nothing
        // rather than null.
        this.keys = Collections.EMPTY_SET;
        this.items = Collections.EMPTY_LIST;
    }

    public final int countOf(TrackedItem item) {
        synchronized (this.lock) {
            if (this.counts.containsKey(item)) {
                return ((Integer) this.counts.get(item)).intValue();
            }
            return 0;
        }
    }

    @Override
    public final Iterator iterator() {
        synchronized (this.lock) {
            return this.items.iterator();
        }
    }
}
