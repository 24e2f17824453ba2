/*
 * Immutable pair of floats in item coordinates.
 */
package unnamed;

/**
 * A point in item coordinates.
 */
public final class ItemPoint {
    public final float x;
    public final float y;

    public ItemPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
