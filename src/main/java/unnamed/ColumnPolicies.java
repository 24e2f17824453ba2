package unnamed;

/**
 * Remembers column measure policies.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {}

    /** The column policy for arrangement and alignment, made again only when one of them changes. */
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment, ComposerHandle composer, int changed) {
        boolean inputsChanged = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerDefaults.Empty) {
            remembered = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnPolicy) remembered;
    }
}
