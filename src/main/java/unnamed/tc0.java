/*
 * Thin static wrappers that read the four bounds out of a packed constraints long, plus a
 * comparison of two packed values.
 */
package unnamed;

/**
 * Short-named accessors for packed constraints (see {@link ConstraintsUtil}).
 */
public final class tc0 {
    private tc0() {}

    public static int j(long constraints) {
        return ConstraintsUtil.minWidth(constraints);
    }

    public static int h(long constraints) {
        return ConstraintsUtil.maxWidth(constraints);
    }

    public static int i(long constraints) {
        return ConstraintsUtil.minHeight(constraints);
    }

    public static int g(long constraints) {
        return ConstraintsUtil.maxHeight(constraints);
    }

    /**
     * Compares the packed longs bit for bit, without unpacking any bound.
     */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
