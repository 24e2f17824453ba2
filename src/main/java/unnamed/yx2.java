/*
 * Exposes a scatter set's metadata and elements arrays by reference, not as copies, so reads see
 * the set's own storage.
 */
package unnamed;

import androidx.collection.ScatterSet;

/**
 * The storage of a scatter set: a is its metadata (one byte per slot, below 0x80 when the slot is
 * full) and b its elements.
 */
public final class yx2 {
    public final long[] a;
    public final Object[] b;

    public yx2(ScatterSet set) {
        this.a = set.metadata;
        this.b = set.elements;
    }
}
