/*
 * Keeps a bounded map in access order, evicting the least recently used entry once an insertion
 * pushes it past capacity.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most capacity entries, dropping the least recently used one.
 */
public final class ObjectCache extends LinkedHashMap {
    public final int capacity;

    public ObjectCache(int capacity) {
        // The true argument orders entries by access, so a get moves an entry to the most recently
        // used end.
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insertion: with capacity 2, putting a and b, reading a, then putting
        // c removes b.
        return size() > capacity;
    }
}
