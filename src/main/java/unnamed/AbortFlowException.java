/*
 * Extends CancellationException, so an aborted collection unwinds the way a cancellation does. The
 * fixed message and the owner reference are all it carries.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stops the collection of a flow early; owner marks the collection that threw it, so that only
 * that collection swallows it and any other rethrows it.
 */
public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
