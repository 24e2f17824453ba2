/*
 * An immutable wrapper around one state value received from a peer.
 */
package unnamed;

/**
 * A state received from a remote peer.
 */
public final class ReceivedState {
    public final Object value;

    public ReceivedState(Object value) {
        this.value = value;
    }
}
