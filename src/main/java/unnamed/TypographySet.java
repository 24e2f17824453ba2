/*
 * An immutable bundle of four text styles fixed when constructed; the constructor order is label,
 * body, large body and small body, and TypographyLocals passes its defaults in that order.
 */
package unnamed;

/**
 * The text styles of the app: labels and body text, the latter also large and small.
 */
public final class TypographySet {
    public final TextStyleSpec labelStyle;
    public final TextStyleSpec bodyStyle;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodySmall;

    public TypographySet(TextStyleSpec labelStyle, TextStyleSpec bodyStyle, TextStyleSpec bodyLarge, TextStyleSpec bodySmall) {
        this.labelStyle = labelStyle;
        this.bodyStyle = bodyStyle;
        this.bodyLarge = bodyLarge;
        this.bodySmall = bodySmall;
    }
}
