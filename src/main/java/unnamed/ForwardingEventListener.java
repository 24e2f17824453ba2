/*
 * Holds only its owner, set once at construction, through which all forwarding goes.
 */
package unnamed;

/**
 * A DRM event listener that forwards to its owner's event collector.
 */
public final class ForwardingEventListener {
    public final PlayerEventRelay owner;

    public ForwardingEventListener(PlayerEventRelay owner) {
        this.owner = owner;
    }
}
