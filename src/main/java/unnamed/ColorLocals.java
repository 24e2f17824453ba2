/*
 * Provides the default colour palette as a static composition local key.
 */
package unnamed;

/**
 * The composition local of the colour palette, the light palette where none is provided.
 */
public final class ColorLocals {
    /**
     * The three ARGB ints fill heading, muted and primary in that order, each made a packed sRGB
     * colour by fromArgb.
     */
    public static final LocalKey localColors = new LocalKey(new ColorPalette(ColorValues.fromArgb(0xFF1C1B1F), ColorValues.fromArgb(0xFF49454F),
            ColorValues.fromArgb(0xFF6750A4)));

    private ColorLocals() {}
}
