package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared immutable empty list of semantics nodes.
 */
public final class EmptyNodeList extends AbstractList<Object> implements RandomAccess {
    public static final EmptyNodeList INSTANCE = new EmptyNodeList();

    private EmptyNodeList() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
