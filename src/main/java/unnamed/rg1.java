package unnamed;

/**
 * Semantics checks; n is the top arrangement of columns.
 */
public final class rg1 {
    public static final ik n = new ik(0.0F, false, new ya2(0));

    private rg1() {}

    /** Whether the semantics node takes actions: it has a layout node that is placed. */
    public static boolean h(z74 node) {
        return node.c != null && node.c.Y;
    }

    /** The state description of a semantics node: none, as these nodes keep none. */
    public static Object A(z74 node, android.content.res.Resources resources) {
        return null;
    }
}
