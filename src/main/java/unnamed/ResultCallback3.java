/*
 * complete forwards straight to sendResult, so an override of sendResult also changes complete.
 */
package unnamed;

/**
 * Sends a browse or command result back to a legacy client.
 */
public interface ResultCallback3 {
    void sendResult(Object result);

    void sendError();

    /** Completes with result, which may be null. */
    default void complete(Object result) {
        sendResult(result);
    }
}
