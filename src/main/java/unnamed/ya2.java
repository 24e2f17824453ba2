/*
 * Pairs an alignment kind with static helpers that raise runtime errors.
 */
package unnamed;

/**
 * An alignment of the given kind, and the error helpers of the runtime.
 */
public final class ya2 {
    public final int kind;

    public ya2(int kind) {
        this.kind = kind;
    }

    /** Throws IllegalStateException with the message. */
    public static void o(String message) {
        // Never returns normally, so code after a call to it is unreachable.
        throw new IllegalStateException(message);
    }

    /** Throws NullPointerException with the message. */
    public static void m(String message) {
        throw new NullPointerException(message);
    }
}
