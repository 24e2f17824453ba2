package unnamed;

/**
 * Composable functions of a surface, and its dimensions.
 */
public final class he2 {
    private he2() {}

    /** A dimension, boxed. */
    public static Object H(float value) {
        return Float.valueOf(value);
    }

    /**
     * Emits a surface around the content; the surface's modifier, settings, state, shape, style,
     * color and elevation describe it, and the content is composed inside it with no change flags
     * (0: its arguments are compared again).
     */
    public static void a(au2 modifier, dy2 settings, cy2 state, w44 shape, va4 style, long color, float elevation, s80 content, ze1 composer, int changed) {
        content.f(composer, Integer.valueOf(0));
    }
}
