/*
 * Immutable; id is an untyped session handle set once.
 */
package unnamed;

/**
 * A playback event's time and session: id is the session it belongs to.
 */
public final class FormatUpdate {
    public final Object id;

    public FormatUpdate(Object id) {
        this.id = id;
    }
}
