/*
 * a compares two packed longs with ==, so every packed part must match.
 */
package unnamed;

/**
 * Equality of packed offsets.
 */
public final class bu1 {
    private bu1() {}

    public static boolean a(long first, long second) {
        return first == second;
    }
}
