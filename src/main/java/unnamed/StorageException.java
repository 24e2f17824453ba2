/*
 * Checked exception created with no message or cause.
 */
package unnamed;

public final class StorageException extends Exception {
    public StorageException() {
    }
}
