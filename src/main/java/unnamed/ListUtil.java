/*
 * Both helpers throw NoSuchElementException on an empty list rather than an index error; otherwise
 * last of [a, b, c] reads index size - 1 = 2, which is c.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers (Kotlin's first and last).
 */
public final class ListUtil {
    private ListUtil() {}

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
