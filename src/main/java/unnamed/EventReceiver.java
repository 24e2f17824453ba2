/*
 * Two callbacks: one for whole states, one for single events.
 */
package unnamed;

/**
 * Receives states and events from a remote peer.
 */
public interface EventReceiver {
    void receiveState(ReceivedState state);

    void receiveEvent(ReceivedEvent event);
}
