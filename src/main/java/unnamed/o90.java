/*
 * a never returns normally: it always throws IllegalStateException wrapping the given message.
 */
package unnamed;

/**
 * Reports an internal error of the composition runtime.
 */
public final class o90 {
    private o90() {}

    public static void a(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
