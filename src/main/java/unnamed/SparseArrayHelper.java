/*
 * SparseArray of objects whose only addition is a constructor that takes the starting capacity.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Int-keyed map with a starting capacity.
 */
public final class SparseArrayHelper extends SparseArray<Object> {
    public SparseArrayHelper(int initialCapacity) {
        super(initialCapacity);
    }
}
