/*
 * Holds the two layout choices of a column policy, both fixed at construction.
 */
package unnamed;

/**
 * The measure policy of a column: children stacked by the vertical arrangement and placed across
 * by the horizontal alignment.
 */
public final class ColumnPolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlign alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
