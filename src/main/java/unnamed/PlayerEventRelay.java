/*
 * Keeps the collector that relayed events go to, fixed when the relay is built.
 */
package unnamed;

/**
 * Relays player events to an {@link EventCollector}.
 */
public final class PlayerEventRelay {
    public final EventCollector collector;

    public PlayerEventRelay(EventCollector collector) {
        this.collector = collector;
    }
}
