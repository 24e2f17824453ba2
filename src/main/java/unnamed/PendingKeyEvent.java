/*
 * Holds the dispatching stub, stored as Object, and a mutable pending Runnable that starts as
 * null.
 */
package unnamed;

/**
 * A media key event waiting to be dispatched, with the stub that will dispatch it.
 */
public final class PendingKeyEvent {
    public final Object stub;
    public Runnable pending;

    public PendingKeyEvent(LegacyStub stub) {
        this.stub = stub;
    }
}
