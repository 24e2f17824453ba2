/*
 * A plain hue-chroma-tone value, with a factory that wraps hue, bounds tone and caps chroma.
 */
package unnamed;

/**
 * A colour in hue, chroma and tone; from keeps hue and chroma as asked, as far as the tone
 * allows.
 */
public final class HctColor {
    public final double hue;
    public final double chroma;
    public final double tone;

    public HctColor(double hue, double chroma, double tone) {
        this.hue = hue;
        this.chroma = chroma;
        this.tone = tone;
    }

    /** Chroma is limited to what the tone can hold: none at 0 and 100, most at 50. */
    public static HctColor from(double hue, double chroma, double tone) {
        double clampedTone = Math.max(0.0, Math.min(100.0, tone));
        double maxChroma = 150.0 * (1.0 - Math.abs(clampedTone - 50.0) / 50.0);
        // Hue wraps into [0, 360): -30 gives 330 and 370 gives 10. At tone 75 the cap is 150 * (1
        // - 25/50) = 75.
        return new HctColor(((hue % 360.0) + 360.0) % 360.0, Math.min(chroma, maxChroma), clampedTone);
    }
}
