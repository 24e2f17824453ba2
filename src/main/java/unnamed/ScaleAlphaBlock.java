/*
 * A DatabaseTask whose invoke treats its argument as a Map and writes the two fixed values under
 * three keys.
 */
package unnamed;

/** Graphics-layer block for a pager page: scales by scale and fades to alpha. */
public final class ScaleAlphaBlock implements DatabaseTask {
    public final float scale;
    public final float alpha;

    public ScaleAlphaBlock(float scale, float alpha) {
        this.scale = scale;
        this.alpha = alpha;
    }

    /** Writes scaleX, scaleY and alpha into the layer's settings map. */
    @Override
    public Object invoke(Object layer) {
        // The argument must be a mutable Map, or the cast or a put throws. The one scale goes to
        // both axes, so the page scales uniformly.
        java.util.Map settings = (java.util.Map) layer;
        settings.put("scaleX", scale);
        settings.put("scaleY", scale);
        settings.put("alpha", alpha);
        return VoidResult.INSTANCE;
    }
}
