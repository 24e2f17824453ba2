package unnamed;

/**
 * The text styles of the app: labels and body text.
 */
public final class TypographySet {
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec bodyStyle;

    public TypographySet(TextStyleSpec labelStyle, TextStyleSpec bodyStyle) {
        this.labelStyle = labelStyle;
        this.bodyStyle = bodyStyle;
    }
}
