/*
 * Each call to get returns a new ArrayList with initial capacity 2, so no two keys ever share a
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Supplies a new, empty value list for each new key of a DistributionMap.
 */
public final class Accumulator implements Supplier {
    @Override
    public Object get() {
        return new ArrayList(2);
    }
}
