/*
 * Plain mutable record of a sample's times, payload and end time.
 */
package unnamed;

/**
 * A timed sample: a, c the times, b the payload, d the end time.
 */
public final class vf0 {
    public long a;
    public Object b;
    public long c;
    public long d;
}
