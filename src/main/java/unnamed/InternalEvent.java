/*
 * Immutable holder of one event's pointer changes.
 */
package unnamed;

/** The pointer changes of an event, by pointer id. */
public final class InternalEvent {
    public final ChangeArray changes;

    public InternalEvent(ChangeArray changes) {
        this.changes = changes;
    }
}
