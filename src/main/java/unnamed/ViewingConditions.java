/*
 * create runs the CAM16 setup once per background and keeps the derived terms, and DEFAULT uses L*
 * 50. White point, adapting luminance and surround are fixed inside create, so the background L*
 * is its only input.
 */
package unnamed;

/**
 * The CAM16 viewing conditions for a D65 white point, an adapting luminance of 11.72 cd/m² (200/π × Y of L* 50) and an average surround, with a chosen background L*.
 */
public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = create(50.0);

    public final double backgroundRatio;
    public final double achromaticWhite;
    public final double brightnessInduction;
    public final double chromaticInduction;
    public final double[] rgbDiscount;
    public final double luminanceFactor;
    public final double exponentZ;

    private ViewingConditions(double backgroundRatio, double achromaticWhite, double brightnessInduction, double chromaticInduction, double[] rgbDiscount, double luminanceFactor, double exponentZ) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticWhite = achromaticWhite;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.rgbDiscount = rgbDiscount;
        this.luminanceFactor = luminanceFactor;
        this.exponentZ = exponentZ;
    }

    /** Conditions for a background of the given L* (clamped to at least 0.1). */
    public static ViewingConditions create(double backgroundLstar) {
        double[] white = {95.047, 100.0, 108.883};
        // yFromLstar(50) ≈ 18.42, so La = 200/π × 18.42 / 100 ≈ 11.72.
        double adaptingLuminance = 200.0 / Math.PI * yFromLstar(50.0) / 100.0;
        // Keeps n above 0, since L* 0 would make nbb = 0.725 / n^0.2 divide by zero; at 0.1, n ≈
        // 0.00011.
        double lstar = Math.max(0.1, backgroundLstar);
        // The white point in CAT16 cone space, one matrix row per channel.
        double rW = white[0] * 0.401288 + white[1] * 0.650173 + white[2] * -0.051461;
        double gW = white[0] * -0.250268 + white[1] * 1.204414 + white[2] * 0.045854;
        double bW = white[0] * -0.002079 + white[1] * 0.048952 + white[2] * 0.953127;
        double f = 0.8 + 2.0 / 10.0;
        // Degree of adaptation, clamped to 0..1; for La 11.72 it is about 0.845.
        double d = Math.max(0.0, Math.min(1.0, f * (1.0 - (1.0 / 3.6) * Math.exp((-adaptingLuminance - 42.0) / 92.0))));
        double[] rgbD = {d * (100.0 / rW) + 1.0 - d, d * (100.0 / gW) + 1.0 - d, d * (100.0 / bW) + 1.0 - d};
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        // F_L is about 0.388 here; k⁴ is tiny at this La, so the cube-root term dominates.
        double fl = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance);
        double n = yFromLstar(lstar) / white[1];
        double z = 1.48 + Math.sqrt(n);
        // For L* 50: n ≈ 0.184, z ≈ 1.909, nbb ≈ 1.017.
        double nbb = 0.725 / Math.pow(n, 0.2);
        double[] factors = {Math.pow(fl * rgbD[0] * rW / 100.0, 0.42), Math.pow(fl * rgbD[1] * gW / 100.0, 0.42), Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        double[] rgbA = {400.0 * factors[0] / (factors[0] + 27.13), 400.0 * factors[1] / (factors[1] + 27.13), 400.0 * factors[2] / (factors[2] + 27.13)};
        double aw = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * nbb;
        return new ViewingConditions(n, aw, nbb, f, rgbD, fl, z);
    }

    private static double yFromLstar(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        // Inverse L* curve, using the cube above 216/24389 and the linear part below; e.g. L* 50
        // gives 18.42.
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }
}
