/*
 * Fail-fast iterator over a CompactMap's slots 0 to count-1. It yields keys in mode 0,
 * IndexedEntry views in mode 1 and values in any other mode. A nextIndex below zero marks
 * exhaustion, and remove deletes the last returned key through the map itself.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator {
    public final int mode;
    public final CompactMap collection;
    public int lastReturned;
    public final CompactMap owner;
    public int expectedModCount;
    public int nextIndex;

    public CollectionIterator(CompactMap map, int mode) {
        this.mode = mode;
        this.collection = map;
        this.owner = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        CompactMap map = this.owner;
        // Any map change not made through this iterator's remove makes the next call fail.
        if (map.modCount != this.expectedModCount) {
            FragmentLog.throwConcurrentModification();
            return null;
        }
        if (!hasNext()) {
            AbstractList.throwNoSuchElement();
            return null;
        }
        int index = this.nextIndex;
        this.lastReturned = index;
        Object entry = switch (this.mode) {
            case 0 -> this.collection.keyArray()[index];
            case 1 -> new IndexedEntry(this.collection, index);
            default -> this.collection.valueArray()[index];
        };
        int i = this.nextIndex + 1;
        // Past the last slot the cursor becomes -1, so hasNext turns false.
        if (i >= map.count) {
            i = -1;
        }
        this.nextIndex = i;
        return entry;
    }

    @Override
    public final void remove() {
        CompactMap map = this.owner;
        if (map.modCount != this.expectedModCount) {
            FragmentLog.throwConcurrentModification();
        } else {
            // lastReturned is reset after each removal, so a second remove needs another next
            // first.
            IoUtils.checkState("no calls to next() since the last call to remove()", this.lastReturned >= 0);
            // Matches the change the removal below makes to the map's modification count.
            this.expectedModCount += 32;
            map.remove(map.keyArray()[this.lastReturned]);

            // Steps the cursor back one slot; from -1 it becomes -2, which hasNext still reads as
            // exhausted.
            this.nextIndex--;
            this.lastReturned = -1;
        }
    }
}
