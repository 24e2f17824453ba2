/*
 * Packs two floats into one long, x in the high 32 bits and y in the low 32, and scales such a
 * value; plus instead adds two longs as pairs of ints.
 */
package unnamed;

/**
 * Arithmetic on offsets packed as two floats (x high, y low).
 */
public final class OffsetMath {
    private OffsetMath() {}

    public static long pack(float x, float y) {
        // y's bits are masked to 32, so a negative y's sign extension does not overwrite x's bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Scales both components of the packed offset by factor. */
    public static long times(long packed, float factor) {
        // Unpacks each half's float bits, multiplies and repacks; for example, (2, -3) times 0.5
        // gives (1, -1.5).
        return pack(Float.intBitsToFloat((int) (packed >> 32)) * factor, Float.intBitsToFloat((int) packed) * factor);
    }

    /** The sum of two offsets packed as two ints (x high, y low). */
    public static long plus(long first, long second) {
        // Each half is summed on its own and the low sum is masked, so it never carries into the
        // high half: (1, 2) plus (3, 4) is (4, 6), and a low sum that overflows wraps within its
        // 32 bits.
        return ((long) ((int) (first >> 32) + (int) (second >> 32)) << 32) | (((int) first + (int) second) & 0xffffffffL);
    }
}
