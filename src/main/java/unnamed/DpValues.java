/*
 * Builds a rounded corner shape by passing the dp radius to CornerShapes.rounded unchanged.
 */
package unnamed;

/** Shape values in dp. */
public final class DpValues {
    private DpValues() {}

    /** A shape with all four corners rounded by radiusDp; 0 gives a rectangle. */
    public static CornerShapes.RoundedShape roundedShape(float radiusDp) {
        return CornerShapes.rounded(radiusDp);
    }
}
