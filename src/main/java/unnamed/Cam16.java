/*
 * Wraps Material's CAM16 color so the rest of the code reads lightness, chroma and hue as plain
 * doubles. fromArgb and fromXyz both build the Material color first and copy its three values.
 */
package unnamed;

import com.google.android.material.color.utilities.ColorUtils;

/**
 * A color in the CAM16 color appearance model (lightness J, chroma, hue), read through Material's color utilities.
 */
public final class Cam16 {
    /** Converts CAM16 RGB to XYZ. */
    public static final double[][] TRANSFORM = {
            {1.8620678, -1.0112547, 0.14918678},
            {0.38752654, 0.62144744, -0.00897398},
            {-0.0158415, -0.03412294, 1.0499644}};

    public final double lightness;
    public final double chroma;
    public final double hue;

    /**
     * Copies J, chroma and hue once, so later reads never go back to the Material object.
     */
    public Cam16(com.google.android.material.color.utilities.Cam16 cam) {
        this.lightness = cam.getJ();
        this.chroma = cam.getChroma();
        this.hue = cam.getHue();
    }

    public static Cam16 fromArgb(int argb) {
        return new Cam16(com.google.android.material.color.utilities.Cam16.fromInt(argb));
    }

    /** The color with these XYZ coordinates. Only the default viewing conditions are supported. */
    public static Cam16 fromXyz(double x, double y, double z, ViewingConditions conditions) {
        // Goes through an ARGB int, so the result is rounded to 8-bit sRGB channels before CAM16
        // is computed.
        return fromArgb(ColorUtils.argbFromXyz(x, y, z));
    }
}
