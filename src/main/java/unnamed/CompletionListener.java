/*
 * Declares one no-argument method called on success; no result is passed.
 */
package unnamed;

/**
 * Told when an operation has completed successfully.
 */
public interface CompletionListener {
    void onSuccess();
}
