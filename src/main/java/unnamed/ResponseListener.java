/*
 * Two callbacks: the value on success and the throwable on failure. The value is an untyped Object
 * that the receiver casts.
 */
package unnamed;

/**
 * Told the outcome of an asynchronous request: its value, or what made it fail.
 */
public interface ResponseListener {
    void onResponse(Object value);

    void onFailure(Throwable t);
}
