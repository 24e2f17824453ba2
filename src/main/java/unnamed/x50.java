/*
 * Single static helper that replaces the alpha of a packed colour.
 */
package unnamed;

/**
 * Colour helpers on packed colours (ARGB in the high 32 bits).
 */
public final class x50 {
    private x50() {}

    /** The colour with the given alpha, 0 to 1. */
    public static long b(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        // Alpha is clamped and rounded, then replaces the top byte of the high word: alpha 0.5
        // gives 128, which becomes the new top byte, and the low word passes through unchanged.
        return ((argb & 0xFFFFFFL) | a << 24) << 32 | (color & 0xFFFFFFFFL);
    }
}
