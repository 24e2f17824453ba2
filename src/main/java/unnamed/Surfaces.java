/*
 * Emits a surface into the composition: a box node with top-start alignment and the given
 * modifier. The node is tagged with its shape, its two colours and its combined elevation, and
 * then the content is composed inside it.
 */
package unnamed;

import unnamed.CornerShapes.RoundedShape;

/**
 * Surfaces: a box in a shape filled with a colour (packed colour values), with content drawn on
 * it in contentColor and raised by the elevations (dp).
 */
public final class Surfaces {
    private Surfaces() {}

    public static void surface(UiModifier modifier, RoundedShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, ComposableBlock content, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-513881741);
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.topStart, true), modifier);
        ObjectUtils.setNodeValue("shape", composer, shape);
        ObjectUtils.setNodeValue("color", composer, color);
        ObjectUtils.setNodeValue("contentColor", composer, contentColor);
        // Tonal and shadow elevation are summed into one value; for example, 1 dp and 3 dp give 4
        // dp.
        ObjectUtils.setNodeValue("elevation", composer, tonalElevation + shadowElevation);
        content.invoke(composer, 0);
        // The two endGroup calls balance the replace group and the node opened above, closing the
        // later one first.
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
