/*
 * Plain Object sentinels, so each key matches only itself by identity when looked up.
 */
package unnamed;

/**
 * Keys of composition locals.
 */
public final class LocalKeys {
    public static final Object EFFECT_CONFIG = new Object();
    /** The beyond-bounds layout of a lazy list, provided to the nodes inside it. */
    public static final Object BEYOND_BOUNDS_LAYOUT = new Object();

    private LocalKeys() {}
}
