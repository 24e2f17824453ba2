/*
 * Groups the three packed text colours. ColorLocals builds the default palette from ARGB ints, so
 * each field follows the ColorValues packed layout.
 */
package unnamed;

/**
 * The colours text is drawn in (packed colour values): headings, muted secondary text, and the
 * primary colour that marks what is current.
 */
public final class ColorPalette {
    public final long headingColor;
    public final long mutedColor;
    public final long primary;

    public ColorPalette(long headingColor, long mutedColor, long primary) {
        this.headingColor = headingColor;
        this.mutedColor = mutedColor;
        this.primary = primary;
    }
}
