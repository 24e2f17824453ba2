/*
 * A SimpleArrayMap sized up front with the given capacity; it adds nothing else.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

/** An array map with index access (indexOfKey, valueAt, removeAt). */
public final class IndexedMap extends SimpleArrayMap<Object, Object> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
