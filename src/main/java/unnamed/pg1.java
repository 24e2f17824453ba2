/*
 * Static guards that throw when a condition is false or a reference is null: state failures raise
 * IllegalStateException, and argument failures raise IllegalArgumentException with the given
 * message.
 */
package unnamed;

/**
 * Argument and state checks.
 */
public final class pg1 {
    private pg1() {}

    public static void A(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static Object w(Object reference, String message) {
        if (reference == null) {
            throw new IllegalStateException(message);
        }
        // Returned unchanged, which lets a caller check and assign in one expression.
        return reference;
    }

    public static void o(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
