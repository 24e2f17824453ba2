/*
 * Helps a caller presize a collection: a Collection reports its real size, and any other Iterable
 * gets defaultSize.
 */
package unnamed;

/**
 * Collection size helpers (Kotlin's collectionSizeOrDefault).
 */
public final class SizeUtil {
    private SizeUtil() {}

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
