/*
 * Raises IllegalArgumentException with the given message; the method never returns normally.
 */
package unnamed;

/**
 * Throws for bad layout arguments.
 */
public final class LayoutChecks {
    private LayoutChecks() {}

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
