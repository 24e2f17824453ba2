/*
 * Stores observers in a doubling array, with a bounds-checked get and a clear that releases the
 * stored references; it also carries a separate entries list.
 */
package unnamed;

import java.util.Arrays;

/**
 * Growable array of observers; content holds them in slots 0 to size - 1.
 */
public final class ObserverList {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            // Doubling from the initial 16 gives 32, then 64; content is never shrunk.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public Object get(int index) {
        // Indices at or past size are rejected, even though the array may be larger.
        if (index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + size);
        }
        return content[index];
    }

    public void clear() {
        // Nulling the used slots lets the removed observers be garbage collected while the array
        // keeps its capacity.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /** The entries registered. */
    public final java.util.ArrayList<Object> entries = new java.util.ArrayList<>();
}
