package unnamed;

import java.util.AbstractList;

/**
 * An immutable list backed by an array that callers must not change.
 */
public final class SharedList extends AbstractList<Object> {
    public final Object[] items;

    public SharedList(Object[] items) {
        this.items = items;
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
