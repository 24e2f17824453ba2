/*
 * b always throws IllegalArgumentException and never returns.
 */
package unnamed;

/**
 * Fails for a negative value.
 */
public final class pv2 {
    private pv2() {}

    public static void b() {
        throw new IllegalArgumentException("The value must not be negative");
    }
}
