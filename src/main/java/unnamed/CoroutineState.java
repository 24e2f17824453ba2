/*
 * Flow collector: emit receives each value together with its continuation.
 */
package unnamed;

/**
 * Receives the values of a flow.
 */
public interface CoroutineState {
    Object emit(Object value, Continuation2 continuation);
}
