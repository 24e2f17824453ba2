/*
 * Helpers that always throw: failArgument throws IllegalArgumentException and failIndex throws
 * IndexOutOfBoundsException, each with the given message.
 */
package unnamed;

/**
 * Throws for bad indexes.
 */
public final class IndexChecks {
    private IndexChecks() {}

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
