/*
 * Places content along a line according to a bias.
 */
package unnamed;

/**
 * A horizontal alignment: bias from -1 (start) to 1 (end).
 */
public final class yt {
    public final float bias;

    public yt(float bias) {
        this.bias = bias;
    }

    /** The offset of content of the given width in the available space. */
    public int align(int size, int space) {
        // Example: size 40 in space 100 gives 0 at bias -1, 30 at bias 0 and 60 at bias 1.
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }
}
