/*
 * Interface for a future's outcome: onResult receives its value and onFailure receives its cause.
 */
package unnamed;

/**
 * Told the outcome of a future: the value it completed with, or what made it fail.
 */
public interface FutureResultCallback {
    void onResult(Object result);

    void onFailure(Throwable t);
}
