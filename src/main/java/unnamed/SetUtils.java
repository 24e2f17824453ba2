/*
 * Lets Java callers use Kotlin's SetsKt.plus, which builds a new set from a given set plus one
 * element.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Set helpers of the Kotlin standard library.
 */
public final class SetUtils {
    private SetUtils() {}

    /** A new set of the elements of set and element. */
    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
