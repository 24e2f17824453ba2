/*
 * Copies the four edges out of an android.graphics.Rect, so later changes to that Rect don't reach
 * this object.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Window bounds as left, top, right and bottom in pixels.
 */
public final class RectBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public RectBounds(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }
}
