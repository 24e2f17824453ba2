/*
 * Small static collection utilities that build new collections and leave their inputs unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers.
 */
public final class q50 {
    private q50() {}

    /** A new list of the collection's elements followed by the element. */
    public static List Q1(Collection collection, Object element) {
        // Copying first means the input collection is never modified; the new list is exactly one
        // element longer.
        ArrayList result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    /** The elements as a set, in their order. */
    public static Set b2(Iterable elements) {
        // LinkedHashSet drops later duplicates and keeps first-seen order, so [b, a, b] gives {b,
        // a}.
        LinkedHashSet result = new LinkedHashSet();
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
