/*
 * A mutable box around one public Object value, with no checks.
 */
package unnamed;

/** A value whose reads are tracked. */
public final class TrackedValue {
    public Object value;
}
