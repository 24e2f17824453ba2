/*
 * An immutable x and y pair, both fixed at construction.
 */
package unnamed;

/**
 * A point in viewport coordinates.
 */
public final class ScreenPoint {
    public final float x;
    public final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
