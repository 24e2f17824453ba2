/*
 * Every call that reads or moves goes to the wrapped iterator, so the cursor stays in step with
 * it, while every call that would change the list throws.
 */
package unnamed;

import java.util.ListIterator;

/**
 * The list iterator of a MutableListBuilder: it reads the list, and changes nothing.
 */
public final class ListIteratorWrapper implements ListIterator<Object> {
    private final ListIterator<Object> iterator;

    public ListIteratorWrapper(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    /**
     * remove, set and add all throw UnsupportedOperationException, so the list behind the iterator
     * cannot be changed through it even if the wrapped iterator would allow that.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object item) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object item) {
        throw new UnsupportedOperationException();
    }
}
