/*
 * A one-method callback that takes an event kind and a packed long duration.
 */
package unnamed;

/** Dispatches drag events with a packed duration. */
public interface DragHandler {
    void dispatch(int kind, long duration);
}
