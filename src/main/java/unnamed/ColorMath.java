/*
 * Converts 8-bit sRGB channels to linear light and L* to the Y of XYZ, both on a 0..100 scale, and
 * holds the conversion matrices, of which ColorViewingConditions uses XYZ_TO_CAM16RGB.
 */
package unnamed;

/** sRGB linearization and the matrices of the CAM16 color appearance model. */
public final class ColorMath {
    public static final double[][] SRGB_TO_XYZ = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478}};
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    private ColorMath() {}

    /** An 8-bit sRGB channel as linear light on a 0..100 scale. */
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        // This is the sRGB transfer: a straight line up to 0.04045 and a 2.4 power curve above.
        // Example: 10/255 = 0.0392 gives 0.0030, so 0.30; 255 gives 1.0, so 100.
        float linear = normalized <= 0.04045F
                ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4F);
        return linear * 100.0F;
    }

    /** The Y of XYZ for an L* value. */
    public static float yFromLstar(float lstar) {
        float fy = (lstar + 16.0F) / 116.0F;
        // The cube applies above L* 8 and the linear branch below; both give 0.8856 at 8, so the
        // result is continuous. Example: L* 50 gives fy 0.5690, cubed 0.1842, so Y 18.42.
        return (lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F) * 100.0F;
    }
}
