/*
 * Builds FixedList instances from freshly made arrays.
 */
package unnamed;

import java.util.Arrays;

/**
 * Builds immutable lists (FixedList).
 */
public final class vq1 {
    private vq1() {
    }

    /** An immutable list holding just the one element. */
    public static FixedList n(Object element) {
        return new FixedList(new Object[]{element});
    }

    /** An immutable list of the first n elements of the array. */
    public static FixedList h(int n, Object[] elements) {
        // copyOf makes a new array, so later writes to elements don't reach the list; an n beyond
        // the array length pads the copy with nulls.
        return new FixedList(Arrays.copyOf(elements, n));
    }
}
