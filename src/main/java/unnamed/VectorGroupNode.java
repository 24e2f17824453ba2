/*
 * Nodes form a tree through the parent links that insertAt sets. Any change reported through
 * invalidate climbs to the node without a parent and runs its onInvalidate once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector image being drawn: its transform (rebuilt when matrixDirty), clip path and
 * children (paths and groups). invalidate passes up to the root, which runs onInvalidate.
 */
public final class VectorGroupNode {
    public VectorGroupNode parent;
    public Runnable onInvalidate;
    public final List<Object> children = new ArrayList<>();
    public String name;
    public float rotation;
    public float pivotX;
    public float pivotY;
    /**
     * Scale starts at 1, so an untouched group draws unscaled.
     */
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    /**
     * Both dirty flags start true, so the first draw builds the matrix and the clip path.
     */
    public boolean matrixDirty = true;
    public List clipPathData;
    public boolean clipPathDirty = true;

    public void invalidate() {
        if (parent != null) {
            parent.invalidate();
        } else if (onInvalidate != null) {
            onInvalidate.run();
        }
    }

    public void insertAt(int index, VectorPathNode node) {
        node.parent = this;
        // The index is clamped to the end: with 2 children, index 5 inserts at 2. A negative index
        // still throws IndexOutOfBoundsException.
        children.add(Math.min(index, children.size()), node);
        invalidate();
    }

    public void insertAt(int index, VectorGroupNode node) {
        node.parent = this;
        // The same clamping as for path nodes applies when a group is added.
        children.add(Math.min(index, children.size()), node);
        invalidate();
    }
}
