/*
 * Provides static lookups from a modifier node to its coordinator and layout node, plus a keyed
 * lambda factory and a stack pop that tolerates null.
 */
package unnamed;

/**
 * Lookups from modifier nodes to the layout tree.
 */
public final class NodeUtils {
    private NodeUtils() {}

    /** The layout node the node is attached to. */
    public static LayoutTreeNode requireLayoutNode(Object node) {
        // The argument must be a ModifierAdapter that already has a coordinator; otherwise the
        // cast or one of the field reads throws.
        return ((ModifierAdapter) node).node.coordinator.layoutNode;
    }

    /** The coordinator laying out the handle's node; kind names the node kind asked for. */
    public static NodeCoordinator requireCoordinator(ModifierNodeHandle handle, int kind) {
        NodeCoordinator coordinator = handle.node.coordinator;
        // A detached node has no coordinator; the exception names the requested kind, so the
        // failing lookup can be told apart.
        if (coordinator == null) {
            throw new IllegalStateException("Node is not attached (kind " + kind + ")");
        }
        return coordinator;
    }

    /** A tracked composable lambda for the block under the key. */
    public static KeyedLambda rememberLambda(int key, Object block, Object composer) {
        // Builds a new tracked KeyedLambda on every call.
        return new KeyedLambda(key, true, block);
    }

    /** Removes and returns the last element, or null for a null or empty stack. */
    @SuppressWarnings("unchecked")
    public static <T> T popOrNull(ArrayBackedList stack) {
        // Null and empty stacks both yield null instead of throwing; otherwise the element at size
        // - 1 is removed.
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (T) stack.removeAt(stack.size - 1);
    }
}
