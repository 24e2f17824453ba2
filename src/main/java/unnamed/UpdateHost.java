/*
 * Holds the receiver, fixed when constructed, to which the value and flags of a posted update are
 * delivered.
 */
package unnamed;

/**
 * Holds the receiver that a posted update is delivered to.
 */
public final class UpdateHost {
    public final Receiver receiver;

    public UpdateHost(Receiver receiver) {
        this.receiver = receiver;
    }

    /** Takes a value together with flags saying what kind of update it is. */
    public interface Receiver {
        void update(int value, int flags);
    }
}
