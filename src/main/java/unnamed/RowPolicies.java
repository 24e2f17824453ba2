package unnamed;

/**
 * Remembers row measure policies.
 */
public final class RowPolicies {
    private RowPolicies() {}

    /** The row policy for arrangement and alignment, made again only when one of them changes. */
    public static RowPolicy rowPolicy(SharedMarker arrangement, VerticalAlign alignment, ComposerHandle composer, int changed) {
        boolean inputsChanged = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerDefaults.Empty) {
            remembered = new RowPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (RowPolicy) remembered;
    }
}
