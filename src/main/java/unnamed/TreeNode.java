/*
 * Reports whether a layout node is attached and how deep it lies.
 */
package unnamed;

/**
 * A node of a layout tree: whether it is attached to the tree, and its depth from the root.
 */
public interface TreeNode {
    boolean isAttached();

    int getDepth();
}
