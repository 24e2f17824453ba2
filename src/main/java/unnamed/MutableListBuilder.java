/*
 * An ArrayList that rejects add(Object) once built is set and hands out wrapped list iterators;
 * built is package-visible and starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * A list that is filled, then built into a read-only list; its iterators are ListIteratorWrappers.
 */
public final class MutableListBuilder extends ArrayList<Object> {
    boolean built;

    @Override
    public boolean add(Object item) {
        if (built) {
            // Once built is set, add(Object) throws UnsupportedOperationException instead of
            // growing the list.
            throw new UnsupportedOperationException();
        }
        return super.add(item);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        // listIterator(int) returns the ArrayList's own iterator wrapped in a ListIteratorWrapper.
        return new ListIteratorWrapper(super.listIterator(index));
    }
}
