/*
 * Static helpers that throw IllegalStateException or IllegalArgumentException when a condition
 * fails. A passing check returns without side effects.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** Precondition checks and small comparisons shared across the code. */
public final class Checks {
    private Checks() {}

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the value, so the check can wrap an argument inline. A value of -1 named count gives
     * the message "count cannot be negative but was: -1".
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Throws IllegalArgumentException naming the rejected list after the message. */
    public static void reject(List values, String message) {
        // The list's toString follows the message directly, so a message "Bad ids: " gives "Bad
        // ids: [1, 2]". The method never returns normally.
        throw new IllegalArgumentException(message + values);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
