/*
 * Iterates a SlotStore's child groups by index and fails fast if the store changes during
 * iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the direct child groups from start up to end, hopping over each child's own subtree.
 */
public final class GroupIterator implements Iterator {
    public final SlotStore table;
    public final int end;
    public final int version;
    public int index;

    public GroupIterator(SlotStore table, int start, int end) {
        this.table = table;
        this.index = start;
        this.end = end;
        // Captures the store's version so that next can detect any change made after this point.
        this.version = table.version;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (table.version != version) {
            SlotErrors.throwConcurrentModification();
        }
        if (index >= end) {
            throw new NoSuchElementException();
        }
        int group = index;
        // Each group takes five ints. Adding the value at offset 3 moves index past the child and
        // its whole subtree, landing on the next sibling.
        index += table.groups[group * 5 + 3];
        return new IndexRange(table, group, version);
    }
}
