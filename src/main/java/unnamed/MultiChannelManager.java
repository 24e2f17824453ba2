/*
 * Tracks which state objects each watch channel has read, and calls the affected channels when one
 * of those states changes. A channel's read observer records each (state, channel) pair once.
 * beginWatch wipes a channel's pairs so that the next watch records only what it reads then.
 * notifyChanged finds the distinct channels that read a state and calls them. All access to
 * entries happens under its monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscription manager for several channels: every entry pairs a read state object with the
 * channel that read it.
 */
public final class MultiChannelManager extends SubscriptionManager {
    public final List<ChannelEntry> entries = new ArrayList<>();

    @Override
    public UnaryCallback readObserverFor(WatchChannel channel) {
        return state -> {
            synchronized (entries) {
                for (ChannelEntry entry : entries) {
                    // Pairs are matched by identity, so reading the same state twice from one
                    // channel keeps a single entry.
                    if (entry.subscription == state && entry.channel == channel) {
                        return kotlin.Unit.INSTANCE;
                    }
                }
                entries.add(new ChannelEntry(state, channel));
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void beginWatch(WatchChannel channel) {
        synchronized (entries) {
            // Only this channel's pairs are dropped; other channels keep theirs.
            entries.removeIf(entry -> entry.channel == channel);
        }
    }

    @Override
    void notifyChanged(Object state) {
        List<WatchChannel> changed = new ArrayList<>();
        synchronized (entries) {
            for (ChannelEntry entry : entries) {
                // changed keeps each channel once: entries (s1, A), (s1, B), (s2, A) give [A, B]
                // for s1.
                if (entry.subscription == state && !changed.contains(entry.channel)) {
                    changed.add(entry.channel);
                }
            }
        }
        // Channels are called on a copy after the lock is released, so a callback may call
        // beginWatch or record reads without changing entries during the loop above.
        for (WatchChannel channel : changed) {
            channel.onStateChanged();
        }
    }
}
