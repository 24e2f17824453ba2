/*
 * Keeps a node's own colour source beside the locals map it was composed under, both fixed at
 * construction.
 */
package unnamed;

/**
 * A UI node drawn in a color: the color source it asks first, and the composition locals in scope
 * at the node, which give the fallback colors.
 */
public final class ColoredNode {
    public final ColorSource colorSource;
    public final LocalMap locals;

    public ColoredNode(ColorSource colorSource, LocalMap locals) {
        this.colorSource = colorSource;
        this.locals = locals;
    }
}
