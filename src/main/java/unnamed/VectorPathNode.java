/*
 * Holds a path's current drawing state as public mutable fields, linked to its group through
 * parent. Changing a field marks nothing by itself, so the matching dirty flag has to be set
 * separately, and invalidate passes the redraw request up through parent. Alphas start at 1, the
 * trim window at 0 to 1 and the miter at 4.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * A drawable path of a vector image. The dirty flags say which derived parts (the path, the
 * stroke, the trimmed path) must be rebuilt; invalidate asks the image to redraw.
 */
public final class VectorPathNode {
    public VectorGroupNode parent;
    public List pathData;
    /**
     * Starts true so the path is built from pathData on first use, before any change has marked
     * it.
     */
    public boolean pathDirty = true;
    public final PathHolder pathHolder = new PathHolder();
    public Object fill;
    public float fillAlpha = 1.0f;
    public Object stroke;
    public float strokeAlpha = 1.0f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0f;
    public boolean strokeDirty = true;
    public float trimPathStart;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset;
    public boolean trimPathDirty;

    /**
     * Hands the request to the parent group; a node whose parent is still null does nothing.
     */
    public void invalidate() {
        if (parent != null) {
            parent.invalidate();
        }
    }

    /**
     * The platform path the path data is built into.
     */
    public static final class PathHolder {
        public final Path path = new Path();
    }
}
