/*
 * A suspending body called with its frame; it returns a value or the suspension marker.
 */
package unnamed;

/**
 * A suspending body that is re-entered with its frame; run returns the result or the suspension
 * marker.
 */
public interface SuspendSource {
    Object run(SuspendContinuation frame);
}
