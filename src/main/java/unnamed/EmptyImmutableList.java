/*
 * A singleton empty list: AbstractList builds iteration, equals and hashCode from size and get.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, immutable list.
 */
public final class EmptyImmutableList extends AbstractList<Object> implements RandomAccess, Serializable {
    /**
     * The only instance, since the constructor is private.
     */
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    private EmptyImmutableList() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, even 0; index 2 gives "...at index 2.".
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
