/*
 * Pairs a RectBounds with the density it was measured at; both fields are final.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A window's bounds with the display density they were measured at.
 */
public final class WindowBounds {
    public final RectBounds bounds;
    public final float density;

    public WindowBounds(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    /**
     * Wraps the platform Rect in a new RectBounds and hands it to the other constructor.
     */
    public WindowBounds(Rect bounds, float density) {
        this(new RectBounds(bounds), density);
    }
}
