/*
 * Keeps one ParentComposition per call site for sub-compositions to inherit, and rebuilds it when
 * the composition locals change.
 */
package unnamed;

/**
 * Links sub-compositions to the composition they are created in.
 */
public final class CompositionSupport {
    private CompositionSupport() {}

    /** The remembered parent context for a sub-composition, renewed when the locals here change. */
    public static ParentComposition rememberParentComposition(ComposerHandle composer) {
        // Uses two slots in order: the first holds the last local map, compared by equals, and the
        // second holds the ParentComposition.
        boolean changed = composer.changed(composer.currentLocalMap());
        Object remembered = composer.rememberedValue();
        // changed also stores the new map, so the next pass compares against it; on the first pass
        // both conditions hold.
        if (changed || remembered == ComposerDefaults.Empty) {
            remembered = new ParentComposition(composer.currentLocalMap());
            composer.updateRememberedValue(remembered);
        }
        return (ParentComposition) remembered;
    }
}
