/*
 * Composition local for insets with a default holder; m reads it through the composer and casts
 * the result.
 */
package unnamed;

/**
 * Window insets access.
 */
public final class vm4 {
    public static final ll4 a = new ll4(new zb5(new pa5(0)));

    private vm4() {}

    /** The insets holder of the composition. */
    public static zb5 m(ze1 composer) {
        return (zb5) composer.j(a);
    }
}
