/*
 * Subclasses yield unboxed ints through nextInt; next only boxes them for Iterator callers.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterator over primitive ints (Kotlin's IntIterator).
 */
public abstract class IntCursor implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
