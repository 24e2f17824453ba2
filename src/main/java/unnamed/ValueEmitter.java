/*
 * Single-method push interface; each emit call passes one value on.
 */
package unnamed;

/** Emits values to its collector. */
public interface ValueEmitter {
    void emit(Object value);
}
