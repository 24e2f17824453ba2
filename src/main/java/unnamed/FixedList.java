/*
 * Builds fixed-size lists from a collection, from an array, or through a Builder that collects
 * items one at a time.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A list that cannot change after it is built (Guava's ImmutableList under another name). It
 * keeps its own copy of the items it is built from.
 */
public final class FixedList extends AbstractList {
    private final Object[] items;

    public FixedList(Collection items) {
        // Collection.toArray returns a new array, so later changes to the source collection do not
        // reach this list.
        this.items = items.toArray();
    }

    public FixedList(Object[] items) {
        // The array is copied too, so the caller may reuse it.
        this.items = Arrays.copyOf(items, items.length);
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size-1 throws ArrayIndexOutOfBoundsException; add and set come
        // from AbstractList and throw UnsupportedOperationException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects the items of a FixedList. */
    public static final class Builder {
        private final ArrayList items = new ArrayList();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        public FixedList build() {
            // Each build copies the items, so the builder can keep adding without changing lists
            // already built.
            return new FixedList(items);
        }
    }
}
