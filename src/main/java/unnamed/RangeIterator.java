/*
 * Yields first, first + step, and so on up to last. It stops only when next equals last, so last
 * must be reachable from first in whole steps.
 */
package unnamed;

/**
 * An iterator over an int progression (Kotlin's IntProgressionIterator); hasNext is a field.
 */
public class RangeIterator extends IntCursor {
    private final int step;
    private final int last;
    public boolean hasNext;
    private int next;

    public RangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        // When empty, next starts at last so the first nextInt takes the throwing branch. For
        // example, first 5, last 1, step 1 throws at once, while first 1, last 7, step 3 gives 1,
        // 4, 7.
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasNext) {
                throw new java.util.NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
