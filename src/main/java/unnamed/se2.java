/*
 * Holds how a layout aligns its children and whether minimum constraints pass down to them; the
 * one-argument constructor passes false.
 */
package unnamed;

/**
 * A measure policy: how a layout places its children.
 */
public class se2 {
    public final yt alignment;
    public final boolean propagateMinConstraints;

    public se2(yt alignment) {
        this(alignment, false);
    }

    public se2(yt alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
