/*
 * b always throws IllegalStateException with the message and never returns.
 */
package unnamed;

/**
 * Failure helpers of the composition runtime.
 */
public final class qs1 {
    private qs1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
