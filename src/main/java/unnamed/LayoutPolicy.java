/*
 * Pairs an alignment with the min-constraint flag. place turns the alignment's two biases into a
 * child offset, and equals and hashCode let policies with the same settings match.
 */
package unnamed;

/** A box measure policy: children are placed by alignment inside the box. */
public final class LayoutPolicy {
    public final BoxAlignment.Alignment alignment;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(BoxAlignment.Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** Where a child of the given size goes in a box of the given size, as {x, y}. */
    public int[] place(int childWidth, int childHeight, int width, int height) {
        return new int[] {
                BoxAlignment.Alignment.align(childWidth, width, alignment.horizontalBias),
                BoxAlignment.Alignment.align(childHeight, height, alignment.verticalBias)};
    }

    @Override
    public boolean equals(Object other) {
        // Alignment is compared by identity, so only the same alignment instance counts as equal.
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).alignment == alignment
                && ((LayoutPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals, because identical alignment instances always hash alike.
        return alignment.hashCode() * 31 + (propagateMinConstraints ? 1 : 0);
    }
}
