/*
 * Holds, through the single holder m, the one listener (i) that media load events are delivered
 * to.
 */
package unnamed;

/**
 * A source of media load events; m holds the listener (i) they go to.
 */
public final class LoadEventSource {
    public final Holder m = new Holder();

    /** The listener of the source. */
    public static final class Holder {
        public Object i;
    }
}
