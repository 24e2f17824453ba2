/*
 * The packed color keeps ARGB 0xFF000000 in the upper 32 bits of the long.
 */
package unnamed;

/**
 * The composition local of the default content color (a ColorValue); opaque black by default.
 */
public final class LocalDefaultColor {
    public static final LocalKey KEY = new LocalKey(new ColorValue(0xFF000000L << 32));

    private LocalDefaultColor() {}
}
