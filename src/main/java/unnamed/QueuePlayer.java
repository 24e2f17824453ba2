/*
 * Exposes a player's queue as index-based reads and replacements; Q0 and o0 are defaults that
 * forward to the item count and current index, so implementers supply only the abstract methods.
 */
package unnamed;

import java.util.List;

/**
 * The playback queue operations of a player.
 */
public interface QueuePlayer {
    int getCurrentIndex();

    int getItemCount();

    MediaEntry getItemAt(int index);

    void replaceItem(int index, MediaEntry item);

    void replaceItems(int fromIndex, int toIndex, List items);

    int getState();

    /** The number of items in the queue. */
    default int Q0() {
        return getItemCount();
    }

    /** The index of the current item. */
    default int o0() {
        return getCurrentIndex();
    }

    /** Seeks to the default position of the item at index. */
    void N(int index);
}
