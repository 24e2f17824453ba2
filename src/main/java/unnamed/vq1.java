package unnamed;

import java.util.Arrays;

/**
 * Builds immutable lists (rv3).
 */
public final class vq1 {
    private vq1() {
    }

    /** An immutable list holding just the one element. */
    public static rv3 n(Object element) {
        return new rv3(new Object[]{element});
    }

    /** An immutable list of the first n elements of the array. */
    public static rv3 h(int n, Object[] elements) {
        return new rv3(Arrays.copyOf(elements, n));
    }
}
