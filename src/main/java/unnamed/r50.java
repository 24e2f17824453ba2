/*
 * Gives a size hint for any Iterable.
 */
package unnamed;

/**
 * Collection helpers.
 */
public final class r50 {
    private r50() {}

    /** The collection's size, or the default for an Iterable that is not a Collection. */
    public static int y1(Iterable items, int defaultSize) {
        // Non-collections are never iterated: a Set of 3 gives 3, while a lazy Iterable gives
        // defaultSize.
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
