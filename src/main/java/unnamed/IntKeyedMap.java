/*
 * SparseArray of objects whose initial capacity is chosen at construction.
 */
package unnamed;

import android.util.SparseArray;

/**
 * A map from int keys to objects.
 */
public class IntKeyedMap extends SparseArray<Object> {
    public IntKeyedMap(int initialCapacity) {
        super(initialCapacity);
    }
}
