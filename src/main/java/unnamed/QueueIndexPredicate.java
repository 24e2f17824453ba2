/*
 * Tests whether the queue entry at a given index has an id equal to the queue's current value,
 * which lets a caller find the current entry by index.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.subsonic.models.PlayQueue;

import java.util.function.IntPredicate;

public final class QueueIndexPredicate implements IntPredicate {
    public final PlayQueue queue;

    public QueueIndexPredicate(PlayQueue playQueue) {
        this.queue = playQueue;
    }

    @Override
    public final boolean test(int i) {
        return ((Child) this.queue.getEntries().get(i)).getId().equals(this.queue.getCurrent());
    }
}
