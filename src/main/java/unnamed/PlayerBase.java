/*
 * Funnels single-item replacement into the abstract range replacement, so subclasses implement
 * only replaceMediaItems.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Base of the players (media3's BasePlayer): single-item operations go through the range ones.
 */
public abstract class PlayerBase implements PlayerHandle {
    /** Replaces the items from index from (inclusive) to to (exclusive) with items. */
    public abstract void replaceMediaItems(int from, int to, List items);

    /**
     * Replaces exactly one slot: index 2 becomes the range from 2 up to 3, filled by an immutable
     * one-element list.
     */
    public final void replaceMediaItem(int index, MediaEntry item) {
        replaceMediaItems(index, index + 1, Collections.singletonList(item));
    }
}
