/*
 * Single-method interface for the block run on a modifier node; the node is passed untyped.
 */
package unnamed;

/**
 * The block a block element runs on its node.
 */
public interface ModifierBlock {
    void invoke(Object node);
}
