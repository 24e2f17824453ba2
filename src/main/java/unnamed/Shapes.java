/*
 * Holds shared LayerShape instances so callers reuse a single RECTANGLE object.
 */
package unnamed;

/**
 * Common layer shapes.
 */
public final class Shapes {
    public static final LayerShape RECTANGLE = new LayerShape("Rectangle");

    private Shapes() {}
}
