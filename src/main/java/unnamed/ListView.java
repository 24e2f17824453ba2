/*
 * Keeps no state of its own: size and elements come from the ArrayBackedList on every call, so a
 * change made through either side shows in the other at once.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A java.util.List view of an ArrayBackedList: reads and writes go straight to the backing list.
 */
public final class ListView extends AbstractList implements RandomAccess {
    public final ArrayBackedList list;

    public ListView(ArrayBackedList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        // The check is against the list's size, not its array's length, so spare slots count as
        // out of range: with a size of 3, get(3) throws "Index 3, size 3".
        if (index < 0 || index >= list.size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + list.size);
        }
        return list.elements[index];
    }

    @Override
    public int size() {
        return list.size;
    }

    @Override
    public Object set(int index, Object element) {
        // get runs first, so an out-of-range index throws before anything is written.
        Object old = get(index);
        list.elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        list.insert(index, element);
    }

    /**
     * get runs only for its bounds check, so a bad index throws before removeAt.
     */
    @Override
    public Object remove(int index) {
        get(index);
        return list.removeAt(index);
    }

    @Override
    public void clear() {
        list.clear();
    }
}
