/*
 * Describes a box over an inclusive index range of a color histogram, where fit() records the
 * per-channel minimum and maximum and the total pixel count. The constructor calls fit() once;
 * after lastIndex changes, fit() must be called again to refresh the bounds that volume()
 * multiplies.
 */
package unnamed;

public final class ColorBox {
    public final ChildCallback histogram;
    public final int firstIndex;
    public int lastIndex;
    public int minR;
    public int maxR;
    public int minG;
    public int maxG;
    public int minB;
    public int maxB;
    public int sum;

    public ColorBox(ChildCallback histogram, int lowerIndex, int upperIndex) {
        super();
        this.histogram = histogram;
        this.firstIndex = lowerIndex;
        this.lastIndex = upperIndex;
        this.fit();
    }

    // recomputes the bounds of the 5-bit color components and the pixel count of the box
    public final void fit() {
        int[] colors = (int[]) this.histogram.source;
        int[] counts = (int[]) this.histogram.values;
        int minRed = Integer.MAX_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        int sum = 0;
        int minGreen = Integer.MAX_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;

        int index;
        // When lastIndex is below firstIndex the loop is skipped, leaving minimums at
        // Integer.MAX_VALUE, maximums at Integer.MIN_VALUE and sum at 0.
        for (index = this.firstIndex; index <= this.lastIndex; ++index) {
            int rgb = colors[index];
            // counts is indexed by the packed color value itself, not by the position in colors.
            sum += counts[rgb];
            // Each color packs 5 bits per channel: red in bits 10 to 14, green in 5 to 9 and blue
            // in 0 to 4.
            int r = rgb >> 10 & 0x1f;
            int g = rgb >> 5 & 0x1f;
            int b = rgb & 0x1f;
            if (r > maxRed) {
                maxRed = r;
            }

            if (r < minRed) {
                minRed = r;
            }

            if (g > maxGreen) {
                maxGreen = g;
            }

            if (g < minGreen) {
                minGreen = g;
            }

            if (b > maxBlue) {
                maxBlue = b;
            }

            if (b < minBlue) {
                minBlue = b;
            }
        }

        this.minR = minRed;
        this.maxR = maxRed;
        this.minG = minGreen;
        this.maxG = maxGreen;
        this.minB = minBlue;
        this.maxB = maxBlue;
        this.sum = sum;
    }

    public final int volume() {
        // Each span counts both ends, so red 2..5, green 0..0 and blue 10..11 give 4 * 1 * 2 = 8.
        return (this.maxR - this.minR + 1) * (this.maxG - this.minG + 1) * (this.maxB - this.minB + 1);
    }
}
