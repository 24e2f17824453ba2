/*
 * An ArrayList used as a stack: the end of the list is the top, and the innermost open range sits
 * there.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stack of open ranges, innermost last.
 */
public final class RangeStack extends ArrayList {
    public Object last() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return get(size() - 1);
    }

    public Object lastOrNull() {
        // A stored null element also gives null here, so it can't be told apart from an empty
        // stack.
        return isEmpty() ? null : get(size() - 1);
    }

    public Object removeLast() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return remove(size() - 1);
    }

    public void addLast(Object item) {
        add(item);
    }
}
