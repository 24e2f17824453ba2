/*
 * Keeps two space objects beside an abstract convert that subclasses implement.
 */
package unnamed;

/** Converts a duration between two time spaces. */
public abstract class FlingState {
    public Object sourceSpace;
    public Object targetSpace;

    public abstract long convert(Object from, long value, Object to);
}
