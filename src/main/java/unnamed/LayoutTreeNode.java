/*
 * Each node owns a Nodes chain that starts at its TailNode, plus an InnerCoordinates built in the
 * constructor. Children, parent and provided locals are plain mutable state filled in elsewhere.
 * The pending flags only record requests, and nothing here clears them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A node of the layout tree: its modifier chain ({@code nodes}), children, parent, layout
 * direction and the composition-local values provided at it. requestRelayout and invalidate mark
 * it for the next layout and draw passes.
 */
public final class LayoutTreeNode {
    public final int semanticsId;
    public final boolean isVirtual;
    public final Nodes nodes = new Nodes();
    public final ArrayList<LayoutTreeNode> children = new ArrayList<>();
    public final Map<Locals.Key, Object> providedLocals = new HashMap<>();
    public LayoutTreeNode parent;
    public boolean attached;
    public boolean placed;
    public boolean deactivated;
    public boolean layoutPending;
    public boolean drawPending;
    public ReadingDirection direction = ReadingDirection.Ltr;

    public LayoutTreeNode(int semanticsId, boolean isVirtual) {
        this.semanticsId = semanticsId;
        this.isVirtual = isVirtual;
        // Every node gets its own inner coordinator at construction, so innerCoordinator is set
        // before any caller sees the node.
        nodes.innerCoordinator = new InnerCoordinates(this);
    }

    public NodeVector getChildrenVector() {
        // toArray copies the children, so changing the returned vector never changes children.
        // size is set to the child count.
        NodeVector vector = new NodeVector(children.toArray());
        vector.size = children.size();
        return vector;
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }

    public LayoutTreeNode getParentNode() {
        return parent;
    }

    public LayoutTreeNode parentNode() {
        return parent;
    }

    /** Marks this node for the next layout pass. */
    public void requestRelayout() {
        layoutPending = true;
    }

    /** Marks this node for the next draw pass. */
    public void invalidate() {
        drawPending = true;
    }

    /**
     * The semantics config of this node's modifier chain, or null when no modifier in it has
     * semantics; it merges descendants when any of its semantics modifiers does.
     */
    public NodeConfig collapsedConfig() {
        // head's aggregate kind set covers the whole chain, so one bit test rules out a chain with
        // no kind-8 node before any walking.
        if (!nodes.has(8)) {
            return null;
        }
        NodeConfig config = new NodeConfig();
        for (ModifierAdapter node = nodes.head; node != null; node = node.child) {
            // One merging node is enough; later nodes are still visited but can never unset the
            // flag.
            if (node instanceof ModifierNode && ((ModifierNode) node).mergesDescendants()) {
                config.mergeDescendants = true;
            }
        }
        return config;
    }

    /** The modifier chain of a layout node: its first node and the innermost coordinator. */
    public static final class Nodes {
        public final TailNode tail = new TailNode();
        /**
         * A fresh chain holds only the tail, so it is never empty. has still guards against head
         * being set to null.
         */
        public ModifierAdapter head = tail;
        public InnerCoordinates innerCoordinator;

        /** Whether any node in the chain is of the given kind (a bit of the kind set). */
        public boolean has(int kind) {
            return head != null && (head.aggregateKindSet & kind) != 0;
        }
    }
}
