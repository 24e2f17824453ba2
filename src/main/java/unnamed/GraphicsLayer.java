/*
 * A mutable layer transform that starts unscaled, with its origin at the centre.
 */
package unnamed;

/**
 * Transform applied when drawing a layer: packed size, scale and transform origin.
 */
public class GraphicsLayer {
    public long size;
    public float scaleX = 1f;
    public float scaleY = 1f;
    /**
     * Half of each axis puts the origin at the centre, so scaling grows or shrinks evenly around
     * the middle.
     */
    public long origin = OriginMath.pack(0.5f, 0.5f);

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setOrigin(long origin) {
        this.origin = origin;
    }
}
