/*
 * Holds the integer value and maximum of a scrolling node, with a float accumulator that persists
 * between scrolls.
 */
package unnamed;

/** A scrolling node: its value and maximum, and the fraction carried between scrolls. */
public final class NodeHolder {
    public final IntValueState valueState = new IntValueState();
    public final IntValueState maxValueState = new IntValueState();
    public float accumulator;
}
