/*
 * accept forwards to consume, so implementers only write consume.
 */
package unnamed;

/**
 * Consumes a result.
 */
public interface ResultConsumer {
    void consume(Object result);

    /** The same as consume. */
    default void accept(Object result) {
        consume(result);
    }
}
