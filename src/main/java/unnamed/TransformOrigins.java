/*
 * Holds the packed centre origin, half the width and half the height.
 */
package unnamed;

/**
 * Transform origins packed as two floats (x fraction high, y fraction low).
 */
public final class TransformOrigins {
    public static final long CENTER = AppUtils.packFloats(0.5F, 0.5F);

    private TransformOrigins() {}
}
