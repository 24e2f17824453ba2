/*
 * Each method multiplies the layer's current scale on that axis by one plus fraction; for example,
 * scale 2 with fraction 0.5 gives 3.
 */
package unnamed;

/**
 * Scale factors that grow a layer by a fraction of its size.
 */
public final class ScaleMath {
    private ScaleMath() {}

    public static float scaleX(GraphicsLayer layer, float fraction) {
        return layer.scaleX * (1f + fraction);
    }

    public static float scaleY(GraphicsLayer layer, float fraction) {
        return layer.scaleY * (1f + fraction);
    }
}
