/*
 * require throws an IllegalArgumentException with no message, so failures carry no detail.
 */
package unnamed;

/**
 * Throws IllegalArgumentException when a required condition is false.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
