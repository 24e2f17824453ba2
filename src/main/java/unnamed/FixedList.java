package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that cannot change after it is built (Guava's ImmutableList under another name).
 */
public final class FixedList extends AbstractList {
    private final Object[] items;

    public FixedList(Collection items) {
        this.items = items.toArray();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
