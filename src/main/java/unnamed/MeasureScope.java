/*
 * Tracks one node's packed position and size, its parent link and its child jobs, and answers
 * coordinate conversions and hit tests from them. Positions hold two float bit patterns packed by
 * pack and read back by x and y, while size holds two plain ints. positionInRoot walks parent
 * links to the root. toLocalPosition uses only this node's own offset. dispatchHitTest filters by
 * size and then forwards the position to the children through a MediaSupport.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The coordinates of a laid-out node: position is its packed offset in its parent (float bits, x
 * high and y low), size its packed size (width high, height low), children the layout nodes
 * inside it. It also keeps the layer shape, clip and outline bounds last taken from a layer block.
 */
public class MeasureScope {
    /** The layer properties that layer blocks fill in. */
    public static final ContextEvent SCOPE = new ContextEvent();
    /** Invalidates the layer of the coordinates it is given. */
    public static final ExceptionFormatter FORMATTER = new ExceptionFormatter(0);
    /** The semantics hit-test source. */
    public static final MediaSupport HIT_SOURCE = Reader2.DEFAULT;

    /**
     * dispatchHitTest visits these in list order.
     */
    public final List<CoroutineJob> children = new ArrayList<>();
    public final LayerOwner layoutNode;
    /**
     * Null at the root, which is where positionInRoot stops.
     */
    public MeasureScope parent;
    /**
     * Holds float bits, so read it with x and y and never compare it as a plain number.
     */
    public long position;
    /**
     * Unlike position, these are plain ints: width in the high 32 bits, height in the low 32.
     */
    public long size;
    public ContextEvent.Shape shape;
    public boolean clip;
    public RectF2 bounds;
    public RectF2 roundedBounds;
    public boolean placed;

    public MeasureScope(LayerOwner layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** A position in the parent's coordinates converted to this node's. */
    public long toLocalPosition(long parentPosition) {
        // Subtracts this node's offset: parent point (10, 20) with position (4, 5) gives (6, 15).
        return pack(x(parentPosition) - x(position), y(parentPosition) - y(position));
    }

    /** The packed offset of this node in the root. */
    public long positionInRoot() {
        // Sums every offset, this node's and the root's included: offsets (4, 5) and (10, 0) give
        // (14, 5).
        float x = 0f;
        float y = 0f;
        for (MeasureScope scope = this; scope != null; scope = scope.parent) {
            x += x(scope.position);
            y += y(scope.position);
        }
        return pack(x, y);
    }

    /**
     * Hit-tests a local position: when it lies inside this node, each child that the source lets
     * take part gets the position.
     */
    public void dispatchHitTest(MediaSupport source, long localPosition, TrackInfo result, int pointerType, boolean inLayer) {
        float x = x(localPosition);
        float y = y(localPosition);
        // The bounds are half-open: with width 100, x = 99.9 is inside and x = 100 is outside.
        // Negative coordinates are rejected.
        if (x < 0f || y < 0f || x >= (int) (size >> 32) || y >= (int) size) {
            return;
        }
        for (CoroutineJob child : children) {
            // Children the source rejects are skipped. The rest all get the same position, still
            // in this node's coordinates.
            if (source.isAvailable(child)) {
                source.writeSample(child, localPosition, result, pointerType, inLayer);
            }
        }
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    static long pack(float x, float y) {
        // The mask stops a negative y's sign-extended bits from overwriting the x half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The layout node that owns the layer of these coordinates. */
    public interface LayerOwner {
        void invalidateLayer();
    }
}
