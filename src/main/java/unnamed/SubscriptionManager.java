/*
 * Subclasses record which states each watched channel reads and deliver change notices for them.
 * The static stateChanged passes each write to every manager in the shared active list, so a
 * manager hears of writes only between activate and release.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records which state objects are read while a channel is being watched, and, once active, tells
 * the channel when one of them changes (stateChanged is called by the states on every write).
 */
public abstract class SubscriptionManager {
    /**
     * Copy-on-write, so stateChanged walks a snapshot while other threads activate or release
     * managers.
     */
    private static final List<SubscriptionManager> active = new CopyOnWriteArrayList<>();

    /** The observer that records a read state object against channel. */
    public abstract UnaryCallback readObserverFor(WatchChannel channel);

    /** Forgets the subscriptions channel made so far, as it is about to read its states again. */
    public abstract void beginWatch(WatchChannel channel);

    public void endWatch() {}

    /** Notifies the channels that read state. */
    abstract void notifyChanged(Object state);

    public void activate() {
        // Activating twice lists the manager twice, so it is notified twice per write and needs
        // two releases.
        active.add(this);
    }

    public void release() {
        active.remove(this);
    }

    /** Called when state has been written: every active manager notifies its channels that read it. */
    public static void stateChanged(Object state) {
        for (SubscriptionManager manager : active) {
            manager.notifyChanged(state);
        }
    }
}
