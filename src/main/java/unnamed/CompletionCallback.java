/*
 * Declares one no-argument method to run after a failure has been shown.
 */
package unnamed;

/**
 * Runs once a LAN command failed and its failure was shown.
 */
public interface CompletionCallback {
    void onComplete();
}
