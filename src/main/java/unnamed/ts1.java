/*
 * Static helper that always throws IllegalStateException carrying the given message.
 */
package unnamed;

/**
 * Broken preconditions.
 */
public final class ts1 {
    private ts1() {}

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
