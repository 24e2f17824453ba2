/*
 * Delegates to the node's LocalMap, whose get supplies the key's default when no value is
 * provided.
 */
package unnamed;

/**
 * Reads composition locals from a node.
 */
public final class LocalValues {
    private LocalValues() {}

    /** The value of key in scope at node, or the key's default when none is provided. */
    public static Object currentValueOf(ColoredNode node, LocalKey key) {
        return node.locals.get(key);
    }
}
