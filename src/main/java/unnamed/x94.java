/*
 * Static helper that builds an insertion-ordered set from an array.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers.
 */
public final class x94 {
    private x94() {}

    /** The elements as a set, in their order. */
    public static Set Q(Object[] elements) {
        // LinkedHashSet keeps first-seen order and drops duplicates, so [a, b, a] gives {a, b}.
        return new LinkedHashSet(Arrays.asList(elements));
    }
}
