/*
 * An immutable value compared side by side, so two insets with the same four sides are equal and
 * hash alike.
 */
package unnamed;

/**
 * Padding in dp on each side of some content: start, top, end and bottom.
 */
public final class PaddingInsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingInsets)) {
            return false;
        }
        PaddingInsets insets = (PaddingInsets) other;
        return insets.start == start && insets.top == top && insets.end == end && insets.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Folds the four side hashes with multiplier 31, start first, so swapping sides generally
        // changes the hash: (1, 0, 0, 0) and (0, 0, 0, 1) hash differently.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
