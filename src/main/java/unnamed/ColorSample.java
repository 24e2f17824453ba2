/*
 * Holds one swatch's colour and pixel count, and converts the colour to HSL on request.
 */
package unnamed;

import android.graphics.Color;

/**
 * A palette swatch: a color and how many pixels it stands for.
 */
public final class ColorSample {
    public final int rgb;
    public final int population;

    public ColorSample(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    /**
     * Returns a new array on every call. Alpha is dropped, since only red, green and blue go to
     * ColorUtils.toHsl.
     */
    public float[] getHsl() {
        float[] hsl = new float[3];
        ColorUtils.toHsl(Color.red(rgb), Color.green(rgb), Color.blue(rgb), hsl);
        return hsl;
    }
}
