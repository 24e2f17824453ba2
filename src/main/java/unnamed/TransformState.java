/*
 * Holds mutable transform values with unit scale, zero angle, start and offset, elevation 8, and
 * timeStamp taken from OriginDefaults.center.
 */
package unnamed;

public final class TransformState {
    public float angle;
    public float startX;
    public float startY;
    public float offsetX;
    public float offsetY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public float elevation = 8.0F;

    public long timeStamp;

    public TransformState() {
        int index = OriginDefaults.defaultIndex;
        this.timeStamp = OriginDefaults.center;
    }
}
