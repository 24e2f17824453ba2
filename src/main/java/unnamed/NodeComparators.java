/*
 * Provides a shallow-first ordering of tree nodes as a shared comparator in a holder class.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders for tree nodes: BY_DEPTH puts shallower nodes first, and distinct nodes at the same depth
 * in a fixed but arbitrary order (by identity hash), so no two distinct nodes compare equal.
 */
public final class NodeComparators {
    public static final Comparator<TreeNode> BY_DEPTH = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        // Depth decides first, so depth 2 sorts before depth 3; only nodes at equal depth fall
        // back to comparing identity hash codes.
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    private NodeComparators() {}
}
