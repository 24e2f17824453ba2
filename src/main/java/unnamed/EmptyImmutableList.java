package unnamed;

import java.util.AbstractList;

/**
 * The shared empty immutable list.
 */
public final class EmptyImmutableList extends AbstractList<Object> {
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    private EmptyImmutableList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
