/*
 * A caller takes a time from createEventTime, then sendEvent hands the event to every registered
 * listener in turn.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sends analytics events to its listeners, each with the time it happened.
 */
public final class AnalyticsDispatcher {
    public final Listeners listeners = new Listeners();

    /**
     * Milliseconds since boot, sleep included, so event times are unaffected by wall-clock
     * changes.
     */
    public long createEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventFlag, ListenerEvent event) {
        // The copy-on-write set is iterated as a snapshot, so listeners added or removed during a
        // dispatch cause no error.
        for (Object listener : listeners.set) {
            event.invoke(listener);
        }
    }

    /**
     * The registered listeners; release drops them all.
     */
    public static final class Listeners {
        public final CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet<>();

        public void release() {
            set.clear();
        }
    }
}
