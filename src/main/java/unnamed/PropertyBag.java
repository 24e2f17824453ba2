/*
 * Three mutable parts per node: a SemanticsSet made once with the object, and two flags that start
 * false.
 */
package unnamed;

/**
 * A node's semantics configuration: its properties, whether it merges its descendants' semantics
 * and whether it clears them.
 */
public class PropertyBag {
    public final SemanticsSet properties = new SemanticsSet();
    public boolean mergesDescendants;
    public boolean clearing;
}
