/*
 * Supplies a new empty TreeSet on each call, ordered by comparing the keys that KeyFunction(14)
 * extracts from its elements.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.function.Supplier;

public final class TreeSetSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return new TreeSet(Comparator.comparing(new KeyFunction(14)));
    }
}
