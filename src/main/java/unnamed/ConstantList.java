/*
 * Presents an array as a fixed, read-only List; copyOf takes a snapshot of a collection into a new
 * array. Mutators are inherited from AbstractList and throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * An immutable list backed by an array.
 */
public class ConstantList extends AbstractList {
    public final Object[] elements;

    public ConstantList(Object[] elements) {
        // The array is stored as given, not copied, and the field is public, so writes to the
        // array show through the list.
        this.elements = elements;
    }

    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder();
    }

    /** A list of the collection's elements in its iteration order. */
    public static ConstantList copyOf(Collection collection) {
        return new ConstantList(collection.toArray());
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
