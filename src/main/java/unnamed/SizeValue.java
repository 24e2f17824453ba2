/*
 * Immutable shadow description; DEFAULT pairs Color.BLACK with a zero offset and a zero blur
 * radius.
 */
package unnamed;

/**
 * A shadow: colour, packed offset and blur radius.
 */
public final class SizeValue {
    public static final SizeValue DEFAULT = new SizeValue(Color.BLACK, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public SizeValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
