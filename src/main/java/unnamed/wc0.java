/*
 * Static time addition that carries the unset marker through.
 */
package unnamed;

/**
 * Time arithmetic.
 */
public final class wc0 {
    private wc0() {}

    /** The sum of two times where either may be the unset marker. */
    public static long r(long a, long b) {
        // If either operand is unset the sum is unset; otherwise it is plain addition, so r(5, 7)
        // is 12.
        return a == -9223372036854775807L || b == -9223372036854775807L ? -9223372036854775807L : a + b;
    }
}
