package unnamed;

/**
 * The composition local of the text styles, the default set where none is provided.
 */
public final class TypographyLocals {
    public static final LocalKey localTypography = new LocalKey(new TypographySet(
            new TextStyleSpec(ColorValues.Unspecified, 14.0f, FontWeights.emphasis, null, 0.1f, null),
            new TextStyleSpec(ColorValues.Unspecified, 14.0f, FontWeights.normal, null, 0.25f, null)));

    private TypographyLocals() {}
}
