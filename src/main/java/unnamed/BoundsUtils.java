package unnamed;

import android.content.res.Resources;

/**
 * Touch bounds of semantics nodes.
 */
public final class BoundsUtils {
    private BoundsUtils() {}

    /**
     * The node's bounds in the root; a clickable node's bounds are widened, around their centre,
     * to the 48dp minimum touch target. A detached node has empty bounds.
     */
    public static RectF2 touchBounds(ModifierAdapter node, boolean clickable, boolean clip) {
        if (!node.attached) {
            return RectF2.EMPTY;
        }
        RectF2 bounds = CoordinatesUtils.boundsInRoot(node.coordinator, clip);
        if (!clickable) {
            return bounds;
        }
        float minimum = 48f * Resources.getSystem().getDisplayMetrics().density;
        float extraWidth = Math.max(0f, minimum - (bounds.right - bounds.left)) / 2f;
        float extraHeight = Math.max(0f, minimum - (bounds.bottom - bounds.top)) / 2f;
        return new RectF2(bounds.left - extraWidth, bounds.top - extraHeight, bounds.right + extraWidth, bounds.bottom + extraHeight);
    }
}
