package unnamed;

/**
 * A node that can be attached to a modifier chain, directly or as a delegate of another node.
 */
public interface NodeHandle {
}
