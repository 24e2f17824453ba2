/*
 * Only deliver needs an implementation; every sendResult call reaches it, so an override of
 * deliver covers both.
 */
package unnamed;

/**
 * Receives the result of a request: deliver with a code, or sendResult with the result alone
 * (code 0).
 */
public interface ResultSink {
    void deliver(int code, Object result);

    default void sendResult(Object result) {
        deliver(0, result);
    }
}
