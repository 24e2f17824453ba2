/*
 * A static helper whose one method never returns normally: it always throws a RuntimeException
 * wrapping the cause.
 */
package unnamed;

/**
 * Raises an unchecked error with a message and its cause.
 */
public final class RuntimeFailures {
    private RuntimeFailures() {}

    public static void raise(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
