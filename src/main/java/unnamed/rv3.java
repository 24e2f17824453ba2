package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Immutable list of values.
 */
public final class rv3 extends AbstractList {
    private final Object[] items;

    public rv3(Object[] items) {
        this.items = Arrays.copyOf(items, items.length);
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
