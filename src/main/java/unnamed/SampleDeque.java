/*
 * Wraps an ArrayList and updates the public size field on each add and remove made through these
 * methods.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A double-ended queue of samples, read by position; size is its length.
 */
public final class SampleDeque {
    private final ArrayList<Object> items = new ArrayList<>();
    public int size;

    public void clear() {
        items.clear();
        size = 0;
    }

    public void addLast(Object item) {
        items.add(item);
        size++;
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object first() {
        return items.get(0);
    }

    public Object last() {
        return items.get(size - 1);
    }

    /**
     * Removing index 0 shifts every remaining element down one place; on an empty deque the list
     * throws IndexOutOfBoundsException.
     */
    public Object removeFirst() {
        size--;
        return items.remove(0);
    }

    public Object removeLast() {
        // Decrementing first makes size the index of the last element when remove runs; for
        // example, size 3 becomes 2 and removes items[2].
        size--;
        return items.remove(size);
    }
}
