/*
 * Exception for states that should not be reached; it keeps the numeric code both in its message
 * and as a field.
 */
package unnamed;

/**
 * A state that cannot be reached; code tells which.
 */
public final class IllegalStateError extends IllegalStateException {
    public final int code;

    public IllegalStateError(int code) {
        super("Unexpected state " + code);
        this.code = code;
    }
}
