/*
 * A corner radius; f accepts any Number, for example Integer 8 gives 8.0F, and throws
 * ClassCastException for other types.
 */
package unnamed;

/**
 * A rounded corner of a shape, with its radius in pixels.
 */
public final class ng1 {
    public final float radius;

    public ng1(float radius) {
        this.radius = radius;
    }

    /** A rounded corner of the given size (a Number). */
    public static ng1 f(Object size) {
        return new ng1(((Number) size).floatValue());
    }
}
