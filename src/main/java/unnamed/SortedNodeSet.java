/*
 * Wraps a TreeSet ordered by the comparator given at construction, and exposes only add, remove
 * and toString.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * A set of tree nodes kept sorted by the given order (by depth, for relayout from the root down).
 */
public final class SortedNodeSet {
    private final TreeSet<TreeNode> nodes;

    public SortedNodeSet(Comparator<TreeNode> order) {
        this.nodes = new TreeSet<>(order);
    }

    public void add(TreeNode node) {
        // TreeSet treats nodes that the comparator ranks equal as duplicates, so a second node at
        // the same rank is not added.
        nodes.add(node);
    }

    public boolean remove(TreeNode node) {
        return nodes.remove(node);
    }

    @Override
    public String toString() {
        return nodes.toString();
    }
}
