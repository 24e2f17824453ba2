/*
 * Holds the outer measure scope of a layout node's modifier chain, fixed at construction.
 */
package unnamed;

/**
 * The modifier chain of a layout node; outer holds the coordinates of its outermost modifier.
 */
public final class NodeChain {
    public final MeasureScope outer;

    public NodeChain(MeasureScope outer) {
        this.outer = outer;
    }
}
