/*
 * Wraps the platform event object unchanged in a final field.
 */
package unnamed;

/**
 * An input event handed to a node's matcher; it carries the platform event object.
 */
public final class Event {
    public final Object source;

    public Event(Object source) {
        this.source = source;
    }
}
