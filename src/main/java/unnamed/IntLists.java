/*
 * Boxes int arrays into mutable lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Int list helpers.
 */
public final class IntLists {
    private IntLists() {}

    /** A mutable list holding the values. */
    public static List<Integer> of(int[] values) {
        // Presized to the array length; element order is kept, and an empty array gives an empty
        // list.
        ArrayList<Integer> list = new ArrayList<>(values.length);
        for (int value : values) {
            list.add(value);
        }
        return list;
    }
}
