/*
 * Always throws IllegalArgumentException with message and key joined directly: "dup: " and 7 give
 * "dup: 7".
 */
package unnamed;

/**
 * Throws for a key met twice where keys must be distinct.
 */
public final class ErrorHelper {
    private ErrorHelper() {}

    public static void throwForKey(Object key, String message) {
        throw new IllegalArgumentException(message + key);
    }
}
