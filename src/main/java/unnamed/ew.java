/*
 * Static factory for box measure policies; d builds a new se2 from the alignment and the flag on
 * every call.
 */
package unnamed;

/**
 * Box layout helpers.
 */
public final class ew {
    private ew() {}

    /** The measure policy of a box; propagateMinConstraints passes the box's minimum size on. */
    public static se2 d(yt alignment, boolean propagateMinConstraints) {
        return new se2(alignment, propagateMinConstraints);
    }
}
