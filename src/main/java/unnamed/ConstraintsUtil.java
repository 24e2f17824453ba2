/*
 * Unpacks the four bounds of a constraints long. The 0xFFFF maximum turns back into
 * Integer.MAX_VALUE, so callers test boundedness against one value.
 */
package unnamed;

/**
 * Reads the bounds packed by {@link ConstraintsFactory}.
 */
public final class ConstraintsUtil {
    private ConstraintsUtil() {}

    public static int minWidth(long constraints) {
        // The unsigned shift and the 16-bit mask isolate the top field whatever the sign of the
        // long.
        return (int) (constraints >>> 48) & ConstraintsFactory.INFINITY;
    }

    public static int maxWidth(long constraints) {
        int value = (int) (constraints >>> 32) & ConstraintsFactory.INFINITY;
        // A stored max of exactly 0xFFFF cannot be told apart from unbounded, so it too reads as
        // Integer.MAX_VALUE.
        return value == ConstraintsFactory.INFINITY ? Integer.MAX_VALUE : value;
    }

    public static int minHeight(long constraints) {
        return (int) (constraints >>> 16) & ConstraintsFactory.INFINITY;
    }

    public static int maxHeight(long constraints) {
        int value = (int) constraints & ConstraintsFactory.INFINITY;
        return value == ConstraintsFactory.INFINITY ? Integer.MAX_VALUE : value;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
