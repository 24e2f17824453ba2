/*
 * A scoped lookup over the layout tree, in which inner providers shadow outer ones and a tree with
 * no provider falls back to the key's default.
 */
package unnamed;

/**
 * Reads provided values from a node's place in the layout tree.
 */
public final class LocalReader {
    private LocalReader() {}

    /** The value provided for the key at the node's layout node or its nearest ancestor, else its default. */
    public static Object readLocal(NodeHandle node, Locals.Key key) {
        for (LayoutTreeNode layoutNode = Bits.requireLayoutNode(node); layoutNode != null; layoutNode = layoutNode.parent) {
            // Uses containsKey rather than a null check, so a provided null stops the walk.
            if (layoutNode.providedLocals.containsKey(key)) {
                return layoutNode.providedLocals.get(key);
            }
        }
        return key.defaultValue;
    }
}
