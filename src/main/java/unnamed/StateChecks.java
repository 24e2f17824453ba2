/*
 * Always throws IllegalStateException with the given message; it never returns normally.
 */
package unnamed;

/**
 * Raises the error for a call made in a state that does not allow it.
 */
public final class StateChecks {
    private StateChecks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
