/*
 * Wraps the root layout node. Each rootNode call builds a fresh, unmerged node chain from the head
 * of the root's node list, with a new empty config.
 */
package unnamed;

/**
 * The semantics of a UI tree, rooted at its root layout node.
 */
public final class SemanticsTree {
    public final LayoutTreeNode rootLayoutNode;

    public SemanticsTree(LayoutTreeNode rootLayoutNode) {
        this.rootLayoutNode = rootLayoutNode;
    }

    /** The root semantics node, unmerged. */
    public DelegatableNodeChain rootNode() {
        return new DelegatableNodeChain(rootLayoutNode.nodes.head, false, rootLayoutNode, new NodeConfig());
    }
}
