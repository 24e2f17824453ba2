/*
 * Wraps the Throwable so a receiver can tell a failure apart from a normal result by its type.
 */
package unnamed;

/**
 * The failure of a background step, handed to the main thread in place of its result.
 */
public final class ParseFailure {
    public final Throwable exception;

    public ParseFailure(Throwable exception) {
        this.exception = exception;
    }
}
