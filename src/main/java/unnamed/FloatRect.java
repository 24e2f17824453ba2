/*
 * Immutable float rectangle with value equality. intersect and isEmpty work as a pair, because
 * intersect returns an inverted rectangle rather than null when there is no overlap.
 */
package unnamed;

/**
 * A rectangle with float edges, in pixels.
 */
public class FloatRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean isEmpty() {
        // Zero width or height also counts as empty, for example left 5 and right 5.
        return left >= right || top >= bottom;
    }

    /** The part of this rectangle that other also covers. */
    public FloatRect intersect(FloatRect other) {
        // Example: (0,0,10,10) with (5,5,20,20) gives (5,5,10,10); with (20,20,30,30) it gives
        // (20,20,10,10), which isEmpty reports as empty.
        return new FloatRect(Math.max(left, other.left), Math.max(top, other.top), Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatRect)) {
            return false;
        }
        FloatRect other = (FloatRect) o;
        // Float.compare makes NaN equal NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode in hashCode.
        return Float.compare(left, other.left) == 0 && Float.compare(top, other.top) == 0
                && Float.compare(right, other.right) == 0 && Float.compare(bottom, other.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
