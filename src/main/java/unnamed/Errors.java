/*
 * Each static helper always throws and never returns. A message or cause, when given, goes
 * straight into the exception.
 */
package unnamed;

/**
 * Throwing helpers for broken invariants.
 */
public final class Errors {
    /**
     * Set by the instance constructor; none of the static helpers read it.
     */
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /** A when over a sealed set met a value it does not list. */
    public static void noWhenBranchMatched() {
        // Throws Kotlin's exception for a when expression with no matching branch.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
