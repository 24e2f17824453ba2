/*
 * Appendable int array; size counts the used slots, and values may be longer.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints. */
public final class IntList {
    public int[] values;
    public int size;

    public IntList(int capacity) {
        this.values = new int[capacity];
    }

    public void add(int value) {
        if (size == values.length) {
            // Doubles the capacity when full; the max with 1 lets a zero-capacity list grow to 1,
            // then 2, then 4.
            values = Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }
}
