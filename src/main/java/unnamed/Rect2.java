/*
 * An integer rectangle; all behaviour comes from PixelBounds, and this only passes the edges
 * through.
 */
package unnamed;

/**
 * A rectangle with whole-pixel edges.
 */
public final class Rect2 extends PixelBounds {
    public Rect2(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
