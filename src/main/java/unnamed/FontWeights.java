/*
 * Constants only: 400 for normal text and 500 for emphasis.
 */
package unnamed;

/**
 * Font weights, on the 100 to 900 scale.
 */
public final class FontWeights {
    public static final int normal = 400;
    public static final int emphasis = 500;

    private FontWeights() {}
}
