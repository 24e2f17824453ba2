/*
 * Compares two packed size values bit for bit, as longs.
 */
package unnamed;

/**
 * Equality of packed sizes.
 */
public final class iu1 {
    private iu1() {}

    public static boolean a(long first, long second) {
        return first == second;
    }
}
