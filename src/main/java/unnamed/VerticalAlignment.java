/*
 * Holds only the bias; nothing checks that it stays between -1 and 1.
 */
package unnamed;

/**
 * A one-dimensional alignment given by a bias from -1 (start) to 1 (end).
 */
public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }
}
