/*
 * fromRect casts each edge to int, which drops the fraction toward zero: 2.7 becomes 2 and -2.7
 * becomes -2.
 */
package unnamed;

/**
 * Float geometry conversions.
 */
public final class Floats {
    private Floats() {
    }

    /** The rectangle with each edge cut to a whole pixel. */
    public static Rect2 fromRect(FloatRect rect) {
        return new Rect2((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
