/*
 * Tracks accessibility state for one host view. It maps semantics ids to virtual view ids, keeps
 * the current nodes and pending scroll events in int-keyed maps, and converts node bounds to
 * screen coordinates. Marking a layout node as changed invalidates the view only the first time
 * that node is added.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import java.util.LinkedHashSet;

/**
 * Accessibility of a compose host view ({@code o}). v and w are the virtual ids of the input
 * focused and accessibility focused nodes, x and y their node infos; A and B collect pending
 * horizontal and vertical scroll events by virtual id; changedNodes are the layout nodes whose
 * subtree must be reported as changed.
 */
public final class zb {
    public final View o;
    public final int rootId;
    public final IntMap currentNodes = new IntMap();
    public final IntMap A = new IntMap();
    public final IntMap B = new IntMap();
    public final LinkedHashSet<g12> changedNodes = new LinkedHashSet<>();
    /**
     * Starts at Integer.MIN_VALUE, which differs from the View.NO_ID that A gives the root.
     */
    public int v = Integer.MIN_VALUE;
    public int w = Integer.MIN_VALUE;
    public s3 x;
    public s3 y;

    public zb(View o, int rootId) {
        this.o = o;
        this.rootId = rootId;
    }

    /** The virtual view id of a semantics node; the root node is the host view itself (-1). */
    public int A(int semanticsId) {
        return semanticsId == rootId ? View.NO_ID : semanticsId;
    }

    /** The current semantics nodes, by virtual id. */
    public IntMap s() {
        return currentNodes;
    }

    /** The node's bounds on the screen. */
    public Rect k(b84 node) {
        int[] location = new int[2];
        o.getLocationOnScreen(location);
        // Copies node.b so that offsetting leaves the node's own rect untouched; for example,
        // bounds (10,20,110,70) with the view at (0,300) on screen give (10,320,110,370).
        Rect bounds = new Rect(node.b);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** Marks the layout node's subtree as changed, once, and asks the view to update. */
    public void w(g12 layoutNode) {
        // LinkedHashSet.add returns false for a node already present, so repeated calls cause no
        // further invalidate.
        if (changedNodes.add(layoutNode)) {
            o.invalidate();
        }
    }

    /** Values by int key. */
    public static final class IntMap extends SparseArray<Object> {
        public Object b(int key) {
            // SparseArray returns null for a missing key.
            return get(key);
        }

        public void i(int key, Object value) {
            put(key, value);
        }
    }
}
