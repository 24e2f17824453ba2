/*
 * Receives either the result value of an insert or the error that stopped it.
 */
package unnamed;

/**
 * Gets the outcome of an insert command: a result value or an error.
 */
public interface InsertCallback {
    void onInsertResult(Object value);

    void onInsertError(Throwable error);
}
