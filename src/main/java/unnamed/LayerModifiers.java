/*
 * Builds a two-element modifier chain, the given base and then a Layer wrapping the configuring
 * block, and returns it as a PlaylistState.Chain.
 */
package unnamed;

import java.util.ArrayList;

/** Graphics-layer modifiers. */
public final class LayerModifiers {
    private LayerModifiers() {}

    /** The base element followed by a graphics layer configured by block. */
    public static PlaylistState graphicsBlock(NodeFactory2 base, DatabaseTask block) {
        // The list holds base first and the Layer second, and the chain keeps that order.
        ArrayList<Object> elements = new ArrayList<>();
        elements.add(base);
        elements.add(new Layer(block));
        return new PlaylistState.Chain(elements);
    }

    /** The element whose block sets up the graphics layer. */
    public static final class Layer {
        public final Object block;

        public Layer(Object block) {
            this.block = block;
        }
    }
}
