/*
 * Pairs a semantics node with the screen bounds where it can be seen; both are fixed once the pair
 * is built.
 */
package unnamed;

/**
 * A semantics node with the part of the screen where it can be seen.
 */
public final class NodeBounds {
    public final DelegatableNodeChain node;
    public final Rect2 bounds;

    public NodeBounds(DelegatableNodeChain node, Rect2 bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
