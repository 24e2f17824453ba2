/*
 * Caches measure policies in the composer. Each call compares arrangement and alignment with the
 * values recorded last time and reuses the stored policy unless one of them changed or nothing is
 * stored yet. The same inputs therefore return the same policy object across recompositions.
 */
package unnamed;

/**
 * Remembers row and column measure policies.
 */
public final class RowPolicies {
    private RowPolicies() {}

    /** The row policy for arrangement and alignment, made again only when one of them changes. */
    public static RowPolicy rowPolicy(SharedMarker arrangement, VerticalAlign alignment, ComposerHandle composer, int changed) {
        Object remembered = remembered(arrangement, alignment, composer);
        if (remembered == null) {
            remembered = new RowPolicy(arrangement, alignment);
            // Storing the new policy lets the next call with unchanged inputs return it without
            // allocating.
            composer.updateRememberedValue(remembered);
        }
        return (RowPolicy) remembered;
    }

    /** The column policy for arrangement and alignment, made again only when one of them changes. */
    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment, ComposerHandle composer, int changed) {
        Object remembered = remembered(arrangement, alignment, composer);
        if (remembered == null) {
            remembered = new ColumnPolicy(arrangement, alignment);
            composer.updateRememberedValue(remembered);
        }
        return (ColumnPolicy) remembered;
    }

    /** The remembered policy, or null when there is none yet or arrangement or alignment changed. */
    private static Object remembered(Object arrangement, Object alignment, ComposerHandle composer) {
        // The non-short-circuit | makes both changed calls run every time, so the composer records
        // both inputs even when the first already differs.
        boolean inputsChanged = composer.changed(arrangement) | composer.changed(alignment);
        Object remembered = composer.rememberedValue();
        // Empty marks a slot that has never been written, so the first call builds a policy; later
        // calls with equal inputs return that same object.
        return inputsChanged || remembered == ComposerDefaults.Empty ? null : remembered;
    }
}
