/*
 * Appends ints to an array that grows when it is full.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable queue of pending int values; b adds one.
 */
public final class PendingQueue {
    public int[] values;
    public int size;

    public PendingQueue(int capacity) {
        this.values = new int[capacity];
    }

    public void b(int value) {
        if (size == values.length) {
            // Grows to size*2+1, so a capacity of 0 still grows to 1, and a capacity of 3 grows to
            // 7.
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        values[size++] = value;
    }
}
