/*
 * Builds a semantics node for a layout node by finding where semantics begin in its modifier chain
 * and attaching the layout node's collapsed config.
 */
package unnamed;

/**
 * Creates the semantics node of a layout node.
 */
public final class NodeChainFactory {
    private NodeChainFactory() {}

    /**
     * The semantics node rooted at the first semantics modifier in the layout node's chain, with
     * the chain's collapsed config (an empty one when it has none).
     */
    public static DelegatableNodeChain create(LayoutTreeNode layoutNode, boolean mergingEnabled) {
        ModifierAdapter root = layoutNode.nodes.head;
        // Follows child links from the head until a node's kindSet has the 8 bit; if none has it,
        // root ends up null and is passed on as null.
        while (root != null && (root.kindSet & 8) == 0) {
            root = root.child;
        }
        NodeConfig config = layoutNode.collapsedConfig();
        // A missing collapsed config is replaced by a fresh empty one, so the returned node always
        // has a config.
        return new DelegatableNodeChain(root, mergingEnabled, layoutNode, config != null ? config : new NodeConfig());
    }
}
