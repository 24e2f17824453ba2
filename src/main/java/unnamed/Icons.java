/*
 * Emits an icon as a centred box node that carries its painter, its accessibility description and
 * its packed tint colour, with the modifier applied to the node.
 */
package unnamed;

/** Icons: a node drawing a painter tinted in a colour (packed value), described for accessibility. */
public final class Icons {
    private Icons() {}

    public static void icon(IconPainter painter, String contentDescription, UiModifier modifier, long tint, ComposerHandle composer,
            int changed, int defaults) {
        // The sequence is open, set values, then endGroup. That order keeps the values on the node
        // opened here.
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.center, false), modifier);
        ObjectUtils.setNodeValue("painter", composer, painter);
        ObjectUtils.setNodeValue("contentDescription", composer, contentDescription);
        ObjectUtils.setNodeValue("tint", composer, tint);
        composer.endGroup(true);
    }
}
