package unnamed;

/**
 * Helpers for walking modifier chains.
 */
public final class Bits {
    private Bits() {}

    /** Removes the last node from the stack; null when the stack is null or empty. */
    public static ModifierAdapter pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierAdapter) stack.removeLast();
    }

    /**
     * The coordinator that lays out the node. Semantics (kind 8) and the other kinds used here
     * are measured in the node's own coordinator.
     */
    public static NodeCoordinates requireCoordinator(ModifierNode node, int kind) {
        return ((ModifierAdapter) node).node.coordinator;
    }

    /** The layout node that the node's modifier chain belongs to. */
    public static LayoutTreeNode requireLayoutNode(NodeHandle node) {
        return ((ModifierAdapter) node).node.coordinator.layoutNode;
    }

    /** Adds suppressed to cause, unless they are the same. */
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }
}
