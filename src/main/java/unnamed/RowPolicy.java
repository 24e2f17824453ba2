/*
 * Holds the two settings a row measures with; both references are final, so they are fixed at
 * construction.
 */
package unnamed;

/**
 * The measure policy of a row: children placed along by the horizontal arrangement and across by
 * the vertical alignment.
 */
public final class RowPolicy {
    public final SharedMarker arrangement;
    public final VerticalAlign alignment;

    public RowPolicy(SharedMarker arrangement, VerticalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
