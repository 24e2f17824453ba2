package unnamed;

/**
 * Traversal of drag and drop nodes.
 */
public final class pg0 {
    private pg0() {}

    /** Visits the descendants of node, each one's only while the visitor continues. */
    public static void J(ut0 node, SwitchLambda visitor) {
        for (ut0 child = node.A; child != null && visitor.invoke(child) == dy4.ContinueTraversal; child = child.A) {
        }
    }
}
