/*
 * Defines the two steps of a modifier element: making a fresh node, and later writing the
 * element's current parameters into a node already made.
 */
package unnamed;

/**
 * A modifier element: creates its node and copies its parameters into an existing one.
 */
public abstract class NodeFactory2 {
    public abstract ModifierAdapter createNode();

    public abstract void updateNode(ModifierAdapter node);
}
