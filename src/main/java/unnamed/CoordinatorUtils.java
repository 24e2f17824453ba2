/*
 * Follows NodeCoordinator parent links to the topmost coordinator; one with no parent is returned
 * itself.
 */
package unnamed;

/**
 * Helpers on node coordinators.
 */
public final class CoordinatorUtils {
    private CoordinatorUtils() {}

    public static NodeCoordinator findRoot(NodeCoordinator coordinator) {
        NodeCoordinator root = coordinator;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
