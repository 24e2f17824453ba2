/*
 * Abstract ListUpdateCallback that adds a payload hook; subclasses still supply the insert,
 * remove, move and change callbacks.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Receives list updates, and gives the change payload of a changed item.
 */
public abstract class DiffCallback implements ListUpdateCallback {
    /** The payload describing how the item changed, or null for a full rebind. */
    public Object getChangePayload(int oldPosition, int newPosition) {
        // The default gives no payload for any pair of positions.
        return null;
    }
}
