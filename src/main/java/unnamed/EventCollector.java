/*
 * Holds the period queue tracker and the current player. It fans DRM session callbacks out to
 * every listener, in the order they were added. The listener list is copy-on-write, so each loop
 * walks a snapshot: listeners added or removed during dispatch neither join that loop nor cause
 * ConcurrentModificationException.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects playback events for analytics: it tracks the player's queue of media periods and
 * forwards DRM session events to its listeners.
 */
public class EventCollector {
    public final PeriodQueueTracker queueTracker;
    /**
     * Mutable, unlike the tracker; it can stay null.
     */
    public QueuePlayer player;
    public final CopyOnWriteArrayList<SessionEventListener> listeners = new CopyOnWriteArrayList<>();

    public EventCollector(PeriodQueueTracker queueTracker) {
        this.queueTracker = queueTracker;
    }

    /**
     * windowIndex is boxed, so it may be null; it is passed on unchanged.
     */
    public void onSessionAcquired(Integer windowIndex, PeriodId periodId, AcquireState state) {
        for (SessionEventListener listener : listeners) {
            listener.onSessionAcquired(windowIndex, periodId, state);
        }
    }

    public void onSessionError(Integer windowIndex, PeriodId periodId, Exception error) {
        for (SessionEventListener listener : listeners) {
            listener.onSessionError(windowIndex, periodId, error);
        }
    }
}
