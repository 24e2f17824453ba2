/*
 * Wraps the one node from applying a step; the reference never changes.
 */
package unnamed;

/**
 * What applying a step for an owner produced: the node now registered for it.
 */
public final class ApplyResult {
    public final Node node;

    public ApplyResult(Node node) {
        this.node = node;
    }
}
