/*
 * Wraps one packed colour value; the constants give the packed forms used elsewhere for black and
 * for no colour.
 */
package unnamed;

/**
 * A colour packed in a long: ARGB in the high 32 bits, so an sRGB int colour c is
 * (long) c << 32. Unspecified marks no colour.
 */
public final class Color {
    /** The colour-space bits of an sRGB colour. */
    public static final int MARKER = 0;
    public static final long Unspecified = 16L;
    /**
     * Opaque black as an sRGB packed colour: ARGB 0xFF000000 shifted into the high 32 bits, with
     * the low 6 bits 0.
     */
    public static final long BLACK = 0xFF000000L << 32;

    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
