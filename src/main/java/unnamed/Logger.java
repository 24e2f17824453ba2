/*
 * fail never returns normally, so code after a call to it is unreachable.
 */
package unnamed;

/**
 * Reports a state that must not happen.
 */
public final class Logger {
    /** Always throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
