package unnamed;

/**
 * The colours text is drawn in (packed colour values): headings, and muted secondary text.
 */
public final class ColorPalette {
    public final long headingColor;
    public final long mutedColor;

    public ColorPalette(long headingColor, long mutedColor) {
        this.headingColor = headingColor;
        this.mutedColor = mutedColor;
    }
}
