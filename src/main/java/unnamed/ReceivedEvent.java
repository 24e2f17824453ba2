/*
 * An immutable pair of an event name and its untyped payload as received.
 */
package unnamed;

/**
 * An event received from a remote peer.
 */
public final class ReceivedEvent {
    public final String name;
    public final Object payload;

    public ReceivedEvent(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
