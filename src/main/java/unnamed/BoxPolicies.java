package unnamed;

/**
 * Box measure policies.
 */
public final class BoxPolicies {
    private BoxPolicies() {}

    /** The policy of a box placing its children by alignment. */
    public static LayoutPolicy boxPolicy(BoxAlignment.Alignment alignment, boolean propagateMinConstraints) {
        return BoxAlignment.measurePolicy(alignment, propagateMinConstraints);
    }
}
