/*
 * Wraps a node reference and declares a small state class holding an attached flag and a
 * coordinator.
 */
package unnamed;

/**
 * A handle on a modifier node.
 */
public final class ModifierNodeHandle {
    /**
     * Inside this class the name ModifierNode resolves to the nested class below, so node holds
     * that state object rather than the top-level ModifierNode.
     */
    public final ModifierNode node;

    public ModifierNodeHandle(ModifierNode node) {
        this.node = node;
    }

    /** The node's state: whether it is attached and the coordinator it is laid out by. */
    public static final class ModifierNode {
        public boolean isAttached;
        public NodeCoordinator coordinator;
    }
}
