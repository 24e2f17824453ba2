/*
 * raise never returns normally; its argument becomes the exception's message.
 */
package unnamed;

/**
 * Raises the error for an argument that a function does not accept.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {}

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
