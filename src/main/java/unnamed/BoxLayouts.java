/*
 * Gives the measure policy for a box by passing the alignment and min-constraint flag straight to
 * BoxAlignment.measurePolicy.
 */
package unnamed;

/** Box measure policies by alignment. */
public final class BoxLayouts {
    private BoxLayouts() {}

    public static LayoutPolicy policyFor(BoxAlignment.Alignment alignment, boolean propagateMinConstraints) {
        return BoxAlignment.measurePolicy(alignment, propagateMinConstraints);
    }
}
