/*
 * Holds one shared, empty piece of layer content.
 */
package unnamed;

/**
 * Layer content: defaultLayer is the content of a surface that draws nothing but itself.
 */
public final class GraphicsLayers {
    /**
     * The lambda ignores its composer and change flags and returns Unit, so it draws nothing
     * extra.
     */
    public static final ComposableBlock defaultLayer = new ComposableBlock(1, false, (TwoArgFunction) (composer, changed) -> kotlin.Unit.INSTANCE);

    private GraphicsLayers() {}
}
