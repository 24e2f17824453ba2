/*
 * Adapts the base array map to java.util.Map. The entry, key and value views are each created on
 * first request and cached in a field, so later calls return the same object. The bulk key helpers
 * walk a collection and pass each key to the base class's lookup or removal. putAll grows capacity
 * once before inserting.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap2 extends ArrayMap implements Map {
    public ArrayMapSetView entries;
    public ArrayMapKeySet keys;
    public ArrayMapValues values;

    public ArrayMap2(int i) {
        super(i);
    }

    /**
     * Starts at capacity zero, then copies the other map's contents in.
     */
    public ArrayMap2(ArrayMap2 arrayMap2) {
        super(0);
        copyFrom(arrayMap2);
    }

    @Override // java.util.Map
    public final Set entrySet() {
        ArrayMapSetView entrySet = this.entries;
        if (entrySet != null) {
            return entrySet;
        }
        ArrayMapSetView created = new ArrayMapSetView(this, 2);
        this.entries = created;
        return created;
    }

    /**
     * Stops at the first absent key; an empty collection yields true.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Map
    public final Set keySet() {
        ArrayMapKeySet keySet = this.keys;
        if (keySet != null) {
            return keySet;
        }
        ArrayMapKeySet created = new ArrayMapKeySet(this);
        this.keys = created;
        return created;
    }

    // Returns whether any of the given keys was removed.
    public final boolean removeAllKeys(Collection collection) {
        int oldSize = this.size;
        for (Object key : collection) {
            super.remove(key);
        }
        // With size 5 and keys {a, z} where only a is present, size drops to 4 and the result is
        // true; if no key is present the sizes match and it is false.
        return oldSize != this.size;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        int i = this.size;
        // Room for the sum of both sizes is reserved up front so the puts do not grow the arrays
        // repeatedly. Keys already present make this an overestimate, not an error.
        ensureCapacity(map.size() + i);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        ArrayMapValues valuesView = this.values;
        if (valuesView != null) {
            return valuesView;
        }
        ArrayMapValues created = new ArrayMapValues(this);
        this.values = created;
        return created;
    }
}
