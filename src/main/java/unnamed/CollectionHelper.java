/*
 * A static helper that picks an initial hash table capacity.
 */
package unnamed;

/** Collection helpers. */
public final class CollectionHelper {
    private CollectionHelper() {}

    /** A hash capacity that holds size elements without growing. */
    public static int capacityFor(int size) {
        // Below 3 it adds 1; otherwise it divides by the 0.75 load factor and adds 1. A size of 2
        // gives 3, and a size of 12 gives 17, which holds 12 entries without resizing.
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }
}
