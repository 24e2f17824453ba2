/*
 * Emits a text node by writing one node property built from the modifier chained with text, colour
 * and style.
 */
package unnamed;

/**
 * Text.
 */
public final class ks4 {
    private ks4() {}

    /** Emits a text node with the text, colour and style. */
    public static void b(String text, au2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int textAlign, boolean softWrap, int overflow, int maxLines, bt4 style, ze1 composer, int changed,
            int changed1, int defaults) {
        composer.Z();
        composer.k();
        // A null modifier falls back to xt2.a; lv1.O then writes only when the node is new or the
        // value changed.
        lv1.O(xy0.H, composer, (modifier != null ? modifier : xt2.a).c(text).c(color).c(style));
        composer.p(true);
    }
}
