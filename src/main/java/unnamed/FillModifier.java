/*
 * Holds the settings of a fill modifier: which axes it fills and how much.
 */
package unnamed;

/**
 * A modifier element that makes content fill the given fraction of the available width and/or
 * height.
 */
public final class FillModifier {
    public final boolean width;
    public final boolean height;
    /**
     * 1 fills all of the available space on each chosen axis, and 0.5 fills half of it.
     */
    public final float fraction;

    public FillModifier(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }
}
