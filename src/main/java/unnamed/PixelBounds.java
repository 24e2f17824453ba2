/*
 * Holds an immutable pixel rectangle as four edge coordinates, passed to the constructor in left,
 * top, right, bottom order.
 */
package unnamed;

/**
 * A rectangle in whole pixels, given by its edges.
 */
public class PixelBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
