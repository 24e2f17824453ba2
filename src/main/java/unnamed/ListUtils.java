/*
 * Static list helpers: a sorting copy and an in-place rating filter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtils {
    private ListUtils() {}

    /** A sorted copy; the source is left as it is. */
    public static List sortedWith(Collection items, Comparator comparator) {
        ArrayList copy = new ArrayList(items);
        // List.sort is stable, so items the comparator ties keep their order.
        copy.sort(comparator);
        return copy;
    }

    /** Drops the songs rated below the min_star_rating pref (0 by default); unrated songs stay. */
    public static void normalize(List songs) {
        if (songs == null) {
            return;
        }
        // removeIf drops every song the negated filter matches, keeping only those ItemFilter(16)
        // accepts; the list is changed in place, so it must be mutable.
        songs.removeIf(new ItemFilter(16).negate());
    }
}
