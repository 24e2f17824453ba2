/*
 * Size helper for presizing containers built from an iterable.
 */
package unnamed;

import java.util.Collection;

/**
 * Helpers for iterables.
 */
public final class IterableUtils {
    private IterableUtils() {}

    /** The size when the iterable is a collection, else the default. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // Only collections know their size; a 3-element list gives 3, and a bare Iterable gives
        // defaultSize.
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
