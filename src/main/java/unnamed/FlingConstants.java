/*
 * Holds the exponent of the platform fling curve, about 2.358.
 */
package unnamed;

/**
 * The platform fling model's deceleration rate, ln(0.78) / ln(0.9).
 */
public final class FlingConstants {
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);

    private FlingConstants() {}
}
