/*
 * Mutable box whose target can be read and replaced by whoever shares the instance.
 */
package unnamed;

/** Holds a target. */
public final class Value {
    public Object target;
}
