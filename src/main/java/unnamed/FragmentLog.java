/*
 * Each static helper throws at once and never returns normally, mapping a failure kind to its
 * standard exception. State errors become IllegalStateException, bad arguments and empties
 * IllegalArgumentException, nulls and missing values NullPointerException, and bad indexes
 * IndexOutOfBoundsException. An instance is itself an unchecked exception that carries only kind.
 */
package unnamed;

/**
 * Throws the standard failures with a message; an instance (by kind) is a ready-made
 * exception for results such as "cancelled".
 */
public final class FragmentLog extends RuntimeException implements Disposable {
    public final int kind;

    /**
     * The implicit super() leaves the message null, so kind is the only thing that tells instances
     * apart.
     */
    public FragmentLog(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failEmpty(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalidIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void missing(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissing(String message) {
        throw new NullPointerException(message);
    }
}
