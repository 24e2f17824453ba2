/*
 * Base for read-only random-access lists; copyOf avoids copying when it can, and builder collects
 * elements before a list is made.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A list that cannot be changed after it is built; builder() collects elements for one.
 */
public abstract class FrozenList extends AbstractList implements RandomAccess {
    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }

    /** The list itself when it is already frozen, else a frozen copy. */
    public static FrozenList copyOf(Collection elements) {
        // An existing FrozenList is returned as is, and any empty collection maps to the shared
        // EMPTY instance; otherwise the result of toArray backs a new ArrayFrozenList.
        if (elements instanceof FrozenList) {
            return (FrozenList) elements;
        }
        return elements.isEmpty() ? ArrayFrozenList.EMPTY : new ArrayFrozenList(elements.toArray());
    }
}
