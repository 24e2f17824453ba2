/*
 * Holds an immutable text style. copy never changes the style passed in: it builds a new one field
 * by field, taking each value either from that style or from the arguments, as the bits of keep
 * select.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * A text style: colour (a packed colour value, Unspecified to inherit), size and letter spacing in
 * sp, weight, italic (null for the family's default) and font family (null for the default).
 */
public final class TextStyleSpec {
    public final long color;
    public final float fontSize;
    public final int fontWeight;
    public final Boolean italic;
    public final float letterSpacing;
    public final Typeface fontFamily;

    public TextStyleSpec(long color, float fontSize, int fontWeight, Boolean italic, float letterSpacing, Typeface fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
    }

    /**
     * style with some values replaced. Sizes are given as the raw bits of the float sp value. A set
     * bit of keep keeps style's value: 1 colour, 2 size, 4 weight, 8 italic, 16 letter spacing, 32
     * font family.
     */
    public static TextStyleSpec copy(TextStyleSpec style, long color, int fontWeight, Boolean italic, long fontSize,
            long letterSpacing, Typeface fontFamily, int keep) {
        // For example, keep 3 (1|2) keeps style's colour and size, while weight, italic, spacing
        // and family come from the arguments. A size argument of 1098907648, the bits of 16.0f,
        // gives 16 sp, and the int cast keeps only the low 32 bits of each long.
        return new TextStyleSpec(
                (keep & 1) != 0 ? style.color : color,
                (keep & 2) != 0 ? style.fontSize : Float.intBitsToFloat((int) fontSize),
                (keep & 4) != 0 ? style.fontWeight : fontWeight,
                (keep & 8) != 0 ? style.italic : italic,
                (keep & 16) != 0 ? style.letterSpacing : Float.intBitsToFloat((int) letterSpacing),
                (keep & 32) != 0 ? style.fontFamily : fontFamily);
    }
}
