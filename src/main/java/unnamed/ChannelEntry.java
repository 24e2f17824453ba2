/*
 * An immutable pair of a state object that was read and the WatchChannel that read it.
 */
package unnamed;

/**
 * One subscription of a multi-channel manager: the state object that was read, and the channel
 * that read it.
 */
public final class ChannelEntry {
    public final Object subscription;
    public final WatchChannel channel;

    public ChannelEntry(Object subscription, WatchChannel channel) {
        this.subscription = subscription;
        this.channel = channel;
    }
}
