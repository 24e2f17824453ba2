/*
 * One callback, given the Throwable that ended the shared source.
 */
package unnamed;

/**
 * Receives the failure of a shared source.
 */
public interface Subscriber {
    void onError(Throwable error);
}
