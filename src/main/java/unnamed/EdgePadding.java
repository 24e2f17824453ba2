/*
 * Four immutable float edge values, stored as given in left, top, right, bottom order with no
 * range check.
 */
package unnamed;

/**
 * Padding at the four edges, in pixels.
 */
public final class EdgePadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public EdgePadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
