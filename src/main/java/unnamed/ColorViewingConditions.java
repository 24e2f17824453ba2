/*
 * Derives the CAM16 viewing conditions once, when the class loads, into DEFAULT. make maps the
 * white point through the ColorMath matrix, then works out the surround, the degree of adaptation,
 * the luminance level and the background factors. It passes them to the constructor, giving both
 * the background and the chromatic induction the same nbb.
 */
package unnamed;

/** CAM16 viewing conditions; DEFAULT is the sRGB standard (white D65, 200/pi lux, L* 50 background). */
public final class ColorViewingConditions {
    public static final ColorViewingConditions DEFAULT = make();
    public final float backgroundRatio;
    public final float achromaticWhite;
    public final float backgroundInduction;
    public final float chromaticInduction;
    public final float luminanceAdaptation;
    public final float surroundFactor;
    public final float surroundExponent;
    public final float[] discountingFactors;
    public final float baseExponent;
    public final float luminanceAdaptationRoot;

    public ColorViewingConditions(float backgroundRatio, float achromaticWhite, float backgroundInduction,
            float chromaticInduction, float luminanceAdaptation, float surroundFactor, float surroundExponent,
            float[] discountingFactors, float baseExponent, float luminanceAdaptationRoot) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticWhite = achromaticWhite;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.luminanceAdaptation = luminanceAdaptation;
        this.surroundFactor = surroundFactor;
        this.surroundExponent = surroundExponent;
        this.discountingFactors = discountingFactors;
        this.baseExponent = baseExponent;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
    }

    private static ColorViewingConditions make() {
        float[] white = {95.047F, 100.0F, 108.883F};
        // 200/π times the Y of L* 50 (18.42), divided by 100, gives an adapting luminance of about
        // 11.73.
        float adaptingLuminance = (float) (200.0 / Math.PI * ColorMath.yFromLstar(50.0F) / 100.0);
        float backgroundLstar = 50.0F;
        float surround = 2.0F;
        float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
        // The white point in CAM16 RGB, one matrix row per channel.
        float rW = white[0] * matrix[0][0] + white[1] * matrix[0][1] + white[2] * matrix[0][2];
        float gW = white[0] * matrix[1][0] + white[1] * matrix[1][1] + white[2] * matrix[1][2];
        float bW = white[0] * matrix[2][0] + white[1] * matrix[2][1] + white[2] * matrix[2][2];
        float f = 0.8F + surround / 10.0F;
        // Surround 2 gives f = 1.0, which is at least 0.9, so c = 0.59 + 0.10 * 1 = 0.69.
        float c = f >= 0.9F ? 0.59F + (0.69F - 0.59F) * ((f - 0.9F) * 10.0F) : 0.525F + (0.59F - 0.525F) * ((f - 0.8F) * 10.0F);
        // With La about 11.73, exp(-53.73 / 92) is about 0.558, so d is about 0.845; the clamp
        // keeps d in [0, 1].
        float d = f * (1.0F - 1.0F / 3.6F * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F));
        d = Math.max(0.0F, Math.min(1.0F, d));
        // Each channel blends full adaptation to the white (100 over its white response) with no
        // adaptation, in the ratio d.
        float[] rgbD = {d * (100.0F / rW) + 1.0F - d, d * (100.0F / gW) + 1.0F - d, d * (100.0F / bW) + 1.0F - d};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // k is about 0.0168, so k4 is tiny and fl comes almost wholly from the cube-root term: 0.1
        // times cbrt(58.6), about 0.39.
        float fl = k4 * adaptingLuminance + 0.1F * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // n is the Y of the L* 50 background over the white's Y, 0.1842; z is then about 1.91 and
        // nbb about 1.02.
        float n = ColorMath.yFromLstar(backgroundLstar) / white[1];
        float z = 1.48F + (float) Math.sqrt(n);
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = {
                (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        float[] rgbA = {
                400.0F * rgbAFactors[0] / (rgbAFactors[0] + 27.13F),
                400.0F * rgbAFactors[1] / (rgbAFactors[1] + 27.13F),
                400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)};
        // The achromatic response of the white: the adapted channels weighted 2, 1 and 0.05, then
        // scaled by nbb.
        float aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        // The arguments follow the field order: n, aw, nbb twice (background and chromatic
        // induction), fl, f, c, rgbD, z and the fourth root of fl.
        return new ColorViewingConditions(n, aw, nbb, nbb, fl, f, c, rgbD, z, (float) Math.pow(fl, 0.25));
    }
}
