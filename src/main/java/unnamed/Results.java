/*
 * exceptionOf checks the runtime type, so any result that is not a ParseFailure, null included,
 * counts as a success.
 */
package unnamed;

/**
 * Reads results that may stand for a failure (ParseFailure).
 */
public final class Results {
    private Results() {}

    /** The failure that result stands for, or null for a success. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof ParseFailure ? ((ParseFailure) result).exception : null;
    }
}
