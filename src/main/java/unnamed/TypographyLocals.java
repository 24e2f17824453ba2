/*
 * Defines the composition-local key for text styles, with a default TypographySet of four styles
 * that all have an unspecified colour.
 */
package unnamed;

/**
 * The composition local of the text styles, the default set where none is provided.
 */
public final class TypographyLocals {
    /**
     * Arguments go to TypographySet in the order label, body, large body, small body; only the
     * label uses the emphasis weight.
     */
    public static final LocalKey localTypography = new LocalKey(new TypographySet(
            new TextStyleSpec(ColorValues.Unspecified, 14.0f, FontWeights.emphasis, null, 0.1f, null),
            new TextStyleSpec(ColorValues.Unspecified, 14.0f, FontWeights.normal, null, 0.25f, null),
            new TextStyleSpec(ColorValues.Unspecified, 16.0f, FontWeights.normal, null, 0.5f, null),
            new TextStyleSpec(ColorValues.Unspecified, 12.0f, FontWeights.normal, null, 0.4f, null)));

    private TypographyLocals() {}
}
