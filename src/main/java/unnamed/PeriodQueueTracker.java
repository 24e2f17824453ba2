/*
 * Keeps the analytics view of the player's queued periods in public fields that callers write and
 * read directly. resolve picks the period the player is in from the queue or from head and copies
 * its uid into the scratch period. update records the player state after each queue change and
 * drops current when the player goes idle.
 */
package unnamed;

import java.util.Collections;

/**
 * Tracks the media periods a player has queued, for analytics: queue in playback order, head the
 * playing period, reading the period being read, and current the period the player reports as
 * current (null until resolved). base is the scratch period used while resolving; state is the
 * player state at the last queue update.
 */
public final class PeriodQueueTracker {
    public SeqList queue = new SeqList(Collections.emptyList());
    public PeriodId head;
    public PeriodId reading;
    public PeriodId current;
    public final TimelinePeriod base = new TimelinePeriod();
    public int state;

    /**
     * The queued period the player is in: the queue's first period, which the player is playing,
     * else head when the queue is empty; period receives that period's uid.
     */
    public static PeriodId resolve(QueuePlayer player, SeqList queue, PeriodId head, TimelinePeriod period) {
        // Example: with an empty queue and a null head, found is null, period keeps its previous
        // uid, and null is returned.
        PeriodId found = queue.isEmpty() ? head : (PeriodId) queue.get(0);
        if (found != null) {
            period.uid = found.periodUid;
        }
        return found;
    }

    /** Records the player state after a queue update; an idle player (state 1) has no current period. */
    public void update(int state) {
        this.state = state;
        if (state == 1) {
            current = null;
        }
    }
}
