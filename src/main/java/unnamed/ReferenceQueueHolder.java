/*
 * Maps long keys to values using binary search over the sorted keys array. Removal only marks a
 * slot, so get(long) skips marked slots. size and get(int) first compact the arrays so that
 * indexes run over live entries only. put compacts only when it has to insert a new key.
 */
package unnamed;

import java.util.Arrays;

/**
 * A long-keyed sparse array: keys sorted, values in slots. Removed entries are first marked with
 * RoomHelper.REMOVED and {@code dirty}, and compacted before the next index-based access.
 */
public final class ReferenceQueueHolder {
    public long[] keys;
    public Object[] slots;
    public int count;
    public boolean dirty;

    /** An empty array; a null or missing capacity starts with room for 10. */
    public ReferenceQueueHolder(Integer capacity) {
        // A capacity of 0 or less still gets one slot, so the doubling in put always grows the
        // arrays.
        int size = capacity == null ? 10 : Math.max(capacity, 1);
        this.keys = new long[size];
        this.slots = new Object[size];
    }

    public ReferenceQueueHolder(int capacity) {
        this(Integer.valueOf(capacity));
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (slots[i] != RoomHelper.REMOVED) {
                keys[kept] = keys[i];
                slots[kept] = slots[i];
                kept++;
            }
        }
        // Nulls the freed tail so that the slots past count hold no references.
        Arrays.fill(slots, kept, count, null);
        count = kept;
        dirty = false;
    }

    public int size() {
        if (dirty) {
            compact();
        }
        return count;
    }

    /** The value at index. */
    public Object get(int index) {
        if (dirty) {
            compact();
        }
        return slots[index];
    }

    /** The value stored under key, or null. */
    public Object get(long key) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        return index < 0 || slots[index] == RoomHelper.REMOVED ? null : slots[index];
    }

    public void put(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        // An existing key, even a marked one, is overwritten in place, which brings a removed
        // entry back.
        if (index >= 0) {
            slots[index] = value;
            return;
        }
        if (dirty) {
            compact();
            // Compaction shifts entries, so the insertion point must be searched for again.
            index = Arrays.binarySearch(keys, 0, count, key);
        }
        // This is the insertion point. With keys 3 and 7, a search for key 5 returns -2, and ~(-2)
        // is 1.
        index = ~index;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            slots = Arrays.copyOf(slots, count * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(slots, index, slots, index + 1, count - index);
        keys[index] = key;
        slots[index] = value;
        count++;
    }

    public void remove(long key) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        if (index >= 0 && slots[index] != RoomHelper.REMOVED) {
            // Marking keeps the key in keys, so binary search still finds it until compaction.
            slots[index] = RoomHelper.REMOVED;
            dirty = true;
        }
    }
}
