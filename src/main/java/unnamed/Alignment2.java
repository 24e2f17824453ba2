/*
 * Stores two fixed biases: (0, 0) centres content, while (-1, 1) places it at the bottom start
 * corner.
 */
package unnamed;

/**
 * A two-dimensional alignment given by horizontal and vertical biases from -1 (start/top) to 1 (end/bottom).
 */
public final class Alignment2 {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
