/*
 * Immutable pairing of a payload with a time, used as a queue entry by jn4.
 */
package unnamed;

/**
 * A payload with its time.
 */
public final class in4 {
    public final Object payload;
    public final long timeUs;

    public in4(Object payload, long timeUs) {
        this.payload = payload;
        this.timeUs = timeUs;
    }
}
