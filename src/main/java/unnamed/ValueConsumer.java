/*
 * Single-method callback; implementors decide what accept does with the value.
 */
package unnamed;

/**
 * Accepts a value.
 */
public interface ValueConsumer {
    void accept(Object value);
}
