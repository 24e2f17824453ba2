package unnamed;

import android.graphics.Rect;

/**
 * A window's bounds in pixels and its density.
 */
public final class BoundsMetrics {
    private final Rect bounds;
    public final float density;

    public BoundsMetrics(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public Rect bounds() {
        return new Rect(bounds);
    }
}
