/*
 * Static helpers: indexOf scans linearly from index 0, and copyRange delegates to
 * System.arraycopy.
 */
package unnamed;

import java.util.Objects;

/**
 * Array helpers in the shape of Kotlin's array extensions.
 */
public final class ArrayUtils {
    private ArrayUtils() {}

    /** Index of the first element equal to value (null matches null), or -1. */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(array[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset; overlap is safe. */
    public static long[] copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies endIndex - startIndex elements; e.g. start 1 and end 3 copy source[1] and
        // source[2]. Out-of-range indices, or an end below the start, make System.arraycopy throw
        // IndexOutOfBoundsException.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
