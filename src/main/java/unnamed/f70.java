/*
 * Column measure policy: the base se2 keeps the cross-axis alignment, and this class adds the
 * main-axis arrangement.
 */
package unnamed;

/**
 * The measure policy of a column: children stacked by the arrangement, aligned across.
 */
public final class f70 extends se2 {
    public final ik arrangement;

    public f70(ik arrangement, yt alignment) {
        super(alignment);
        this.arrangement = arrangement;
    }
}
