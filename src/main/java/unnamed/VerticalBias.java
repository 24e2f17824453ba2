/*
 * Same shape as VerticalAlignment; the bias is stored without any range check.
 */
package unnamed;

/**
 * A vertical alignment given by a bias from -1 (top) to 1 (bottom).
 */
public final class VerticalBias {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
