/*
 * Lets a caller react after a list commit; the callback receives no arguments.
 */
package unnamed;

/**
 * Told when a new list has been committed.
 */
public interface CommitCallback {
    void onCommitted();
}
