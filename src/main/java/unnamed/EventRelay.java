/*
 * Keeps its sink c in a final field set once.
 */
package unnamed;

/**
 * Relays events to its sink (c).
 */
public final class EventRelay {
    public final Object c;

    public EventRelay(Object c) {
        this.c = c;
    }
}
