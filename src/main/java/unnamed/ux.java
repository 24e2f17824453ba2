/*
 * Static collection helpers: a null check over an array prefix, and an order-keeping map into a
 * new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection helpers.
 */
public final class ux {
    private ux() {}

    /** Throws when one of the first n elements is null. */
    public static void j(int n, Object[] array) {
        for (int i = 0; i < n; i++) {
            if (array[i] == null) {
                // The message carries the first null index, so [a, null, b] with n 3 fails at
                // index 1.
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /** The items mapped through the function. */
    public static Object r0(FunctionAdapter2 function, List items) {
        // Presized to the input so adding never regrows it; output order follows the input's
        // iteration order.
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(function.apply_2(item));
        }
        return result;
    }
}
