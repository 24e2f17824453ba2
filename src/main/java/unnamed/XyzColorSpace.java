/*
 * Three-channel color space whose channel 0 runs from 0 to 1 and whose channels 1 and 2 run from
 * -0.5 to 0.5. toRgb multiplies by rgbToXyzMatrix, applies ColorMath.toGamma per component,
 * multiplies by xyzToRgbMatrix and hands the result to RoomHelper.convertXyzToRgb. toPackedXy and
 * toZ clamp their input, then apply the two inverse matrices in the opposite order with a cube in
 * between. toPackedXy returns the first two outputs packed together and toZ returns the third. The
 * static block builds all four matrices once.
 */
package unnamed;

public final class XyzColorSpace extends ColorSpaceBase{
    @Override
    public final float getMaxValue(int paramInt) {
        // Channel 0 tops out at 1, and every other index gets 0.5.
        return (paramInt == 0) ? 1.0F : 0.5F;
    }

    @Override
    public final float getMinValue(int paramInt) {
        return (paramInt == 0) ? 0.0F : -0.5F;
    }

    @Override
    public final long toPackedXy(float f1, float f2, float f3) {
        // Clamping matches getMinValue and getMaxValue; for example (1.2, -0.7, 0.1) becomes (1.0,
        // -0.5, 0.1).
        if (f1 < 0.0F)
            f1 = 0.0F;
        if (f1 > 1.0F)
            f1 = 1.0F;
        if (f2 < -0.5F)
            f2 = -0.5F;
        if (f2 > 0.5F)
            f2 = 0.5F;
        if (f3 < -0.5F)
            f3 = -0.5F;
        if (f3 > 0.5F)
            f3 = 0.5F;
        float[] arrayOfFloat2 = xyzToRgbInverse;
        // Matrices are column-major, with row r, column c at index 3c + r, so output r sums the
        // inputs weighted by indices r, r+3 and r+6.
        float f5 = (f1 * arrayOfFloat2[0] + f2 * arrayOfFloat2[3]) + f3 * arrayOfFloat2[6];
        float f4 = (f1 * arrayOfFloat2[1] + f2 * arrayOfFloat2[4]) + f3 * arrayOfFloat2[7];
        f3 = arrayOfFloat2[2] * f1 + f2 * arrayOfFloat2[5] + f3 * arrayOfFloat2[8];
        f2 = f5 * f5 * f5;
        f4 = f4 * f4 * f4;
        f3 *= f3 * f3;
        f5 = f2 * rgbToXyzInverse[0] + rgbToXyzInverse[3] * f4 + rgbToXyzInverse[6] * f3;
        f4 = f2 * rgbToXyzInverse[1] + rgbToXyzInverse[4] * f4 + rgbToXyzInverse[7] * f3;
        // The first value's bits fill the high 32 bits and the second value's bits fill the low
        // 32; the mask stops the second value's sign bit from spilling into the high half.
        return ((long)Float.floatToRawIntBits(f5) << 32L) | ((long)Float.floatToRawIntBits(f4) & 0xFFFFFFFFL);
    }

    @Override
    public final float toZ(float f1, float f2, float f3) {
        if (f1 < 0.0F)
            f1 = 0.0F;
        if (f1 > 1.0F)
            f1 = 1.0F;
        if (f2 < -0.5F)
            f2 = -0.5F;
        if (f2 > 0.5F)
            f2 = 0.5F;
        if (f3 < -0.5F)
            f3 = -0.5F;
        if (f3 > 0.5F)
            f3 = 0.5F;
        float[] arrayOfFloat2 = xyzToRgbInverse;
        float f5 = (f1 * arrayOfFloat2[0] + f2 * arrayOfFloat2[3]) + f3 * arrayOfFloat2[6];
        float f4 = (f1 * arrayOfFloat2[1] + f2 * arrayOfFloat2[4]) + f3 * arrayOfFloat2[7];
        f3 = arrayOfFloat2[2] * f1 + f2 * arrayOfFloat2[5] + f3 * arrayOfFloat2[8];
        // Same steps as toPackedXy up to here, so the two must change together; only the third
        // output row is computed.
        f1 = f5 * f5 * f5;
        f2 = f4 * f4 * f4;
        f3 *= f3 * f3;
        float[] arrayOfFloat1 = rgbToXyzInverse;
        return f1 * arrayOfFloat1[2] + f2 * arrayOfFloat1[5] + f3 * arrayOfFloat1[8];
    }

    @Override
    public final long toRgb(float f1, float f2, float f3, float f4, ColorSpaceBase paramColorSpaceBase) {
        // f4 is not transformed and goes unchanged to convertXyzToRgb along with the target space.
        float[] arrayOfFloat2 = rgbToXyzMatrix;
        float f5 = arrayOfFloat2[0] * f1 + arrayOfFloat2[3] * f2 + arrayOfFloat2[6] * f3;
        float f6 = arrayOfFloat2[1] * f1 + arrayOfFloat2[4] * f2 + arrayOfFloat2[7] * f3;
        f3 = arrayOfFloat2[2] * f1 + arrayOfFloat2[5] * f2 + arrayOfFloat2[8] * f3;
        f2 = ColorMath.toGamma(f5);
        f1 = ColorMath.toGamma(f6);
        f3 = ColorMath.toGamma(f3);
        float[] arrayOfFloat1 = xyzToRgbMatrix;
        f5 = arrayOfFloat1[0] * f2 + arrayOfFloat1[3] * f1 + arrayOfFloat1[6] * f3;
        f6 = arrayOfFloat1[1] * f2 + arrayOfFloat1[4] * f1 + arrayOfFloat1[7] * f3;
        f3 = arrayOfFloat1[2] * f2 + arrayOfFloat1[5] * f1 + arrayOfFloat1[8] * f3;
        return RoomHelper.convertXyzToRgb(f5, f6, f3, f4, paramColorSpaceBase);
    }

    public static final float[] rgbToXyzMatrix;

    public static final float[] xyzToRgbMatrix;

    public static final float[] rgbToXyzInverse;

    public static final float[] xyzToRgbInverse;

    static {
        // The fixed matrix is combined with a chromatic adaptation between the two given
        // three-element vectors before any use.
        rgbToXyzMatrix = ColorMath.adaptMatrix(new float[] {
                0.818933F, 3.2984544E-2F, 4.82003E-2F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F, 3.614564E-2F, 0.6338517F
            },
                ColorMath.chromaticAdaptation(ColorAdaptation.Method.standard,
                        new float[] { 0.964212F, 1.0F, 0.8251883F }, new float[] { 0.95042855F, 1.0F, 1.0889004F }));
        xyzToRgbMatrix = new float[]{
                0.21045426F, 1.9779985F, 2.5904037E-2F, 0.7936178F, -2.4285922F, 0.78277177F, -4.072047E-3F, 0.4505937F, -0.80867577F
        };
        // Inverses are taken from the final matrices, after adaptation, so they pair with the
        // matrices toRgb uses.
        float[] arrayOfFloat = ColorMath.invertMatrix(rgbToXyzMatrix);
        rgbToXyzInverse = arrayOfFloat;
        xyzToRgbInverse = ColorMath.invertMatrix(xyzToRgbMatrix);
    }

    public XyzColorSpace(int paramInt, long paramLong, String paramString) {
        super(paramInt, paramLong, paramString);
    }

}
