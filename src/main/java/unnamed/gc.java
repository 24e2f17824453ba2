/*
 * E looks up the node's layout node through NodeUtils.requireLayoutNode and invalidates it.
 */
package unnamed;

/**
 * E tells a semantics node's layout node that its semantics changed.
 */
public final class gc {
    private gc() {}

    /** Tells the layout node holding a semantics node that its semantics changed, so it is read again. */
    public static void E(Object node) {
        NodeUtils.requireLayoutNode(node).invalidate();
    }
}
