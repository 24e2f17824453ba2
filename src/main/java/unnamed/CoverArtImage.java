/*
 * Emits a centred box node that stores coverArtId and cornerRadius as node values, with the
 * overlay composed inside it before the group closes.
 */
package unnamed;

/** The cover art of an item by its id: a node in rounded corners (dp), with an overlay drawn over it. */
public final class CoverArtImage {
    private CoverArtImage() {}

    public static void render(String coverArtId, UiModifier modifier, float cornerRadius, int defaults, KeyedLambda overlay,
            ComposerHandle composer, int changed) {
        ComposeSlots.openNode(composer, BoxPolicies.boxPolicy(ComposeSlots.center, false), modifier);
        ObjectUtils.setNodeValue("coverArtId", composer, coverArtId);
        ObjectUtils.setNodeValue("cornerRadius", composer, cornerRadius);
        if (overlay != null) {
            // Invoked before endGroup, so its content lands inside the box; it gets changed flags
            // of 0.
            overlay.invoke(composer, 0);
        }
        composer.endGroup(true);
    }
}
