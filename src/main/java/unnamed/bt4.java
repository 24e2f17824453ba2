/*
 * Immutable holder of one font size, fixed at construction.
 */
package unnamed;

/**
 * A text style: font size in sp.
 */
public final class bt4 {
    public final float fontSize;

    public bt4(float fontSize) {
        this.fontSize = fontSize;
    }
}
