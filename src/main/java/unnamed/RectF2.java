/*
 * A float rectangle that can be moved by an offset packed into one long.
 */
package unnamed;

/**
 * An immutable float rectangle (left, top, right, bottom); offsets are packed as the float bits of
 * x in the high 32 bits and y in the low 32 bits.
 */
public final class RectF2 extends FloatRect {
    public static final RectF2 EMPTY = new RectF2(0f, 0f, 0f, 0f);

    public RectF2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** This rectangle moved by a packed offset. */
    public RectF2 translate(long offset) {
        // For example, x 1f and y 2f pack as 0x3F80000040000000L, and translating (0, 0, 10, 10)
        // by that offset gives (1, 2, 11, 12).
        float dx = Float.intBitsToFloat((int) (offset >>> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new RectF2(left + dx, top + dy, right + dx, bottom + dy);
    }
}
