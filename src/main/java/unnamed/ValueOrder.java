/*
 * The first argument must be Comparable, or compare throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders values by their natural (Comparable) order.
 */
public final class ValueOrder implements Comparator {
    /**
     * One shared, stateless instance is enough.
     */
    public static final ValueOrder NATURAL = new ValueOrder();

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}
