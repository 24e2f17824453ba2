/*
 * Lets anything attached to a layout node report which layout node that is.
 */
package unnamed;

/**
 * Something attached to a layout node.
 */
public interface NodeOwner {
    LayoutTreeNode getLayoutNode();
}
