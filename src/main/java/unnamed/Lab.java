/*
 * Keeps an ARGB color with its HCT tone, computed once from the ARGB value.
 */
package unnamed;

import com.google.android.material.color.utilities.Hct;

/**
 * A color as hue, chroma and tone (HCT), with its ARGB value.
 */
public final class Lab {
    public final int argb;
    public final double tone;

    public Lab(int argb) {
        this.argb = argb;
        this.tone = Hct.fromInt(argb).getTone();
    }

    /** The color closest to the given hue, chroma and tone. */
    public static Lab from(double hue, double chroma, double tone) {
        // Requests outside the gamut are solved to the nearest displayable color, so tone is
        // re-read from the result and may differ from the one asked for.
        return new Lab(Hct.from(hue, chroma, tone).toInt());
    }
}
