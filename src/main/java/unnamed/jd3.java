/*
 * Builds the packed default constraints once, when the class is initialized, through
 * ConstraintsFactory.
 */
package unnamed;

/**
 * The default packed constraints: no minimum and unbounded maximum on both axes.
 */
public final class jd3 {
    private jd3() {}

    public static final long b = ConstraintsFactory.of(0, ConstraintsFactory.INFINITY, 0, ConstraintsFactory.INFINITY);
}
