/*
 * A starts false and z null, as Java defaults, until a caller sets them.
 */
package unnamed;

/**
 * A semantics modifier node; A says whether it is attached to a layout node.
 */
public class ab3 implements ey4 {
    public boolean A;

    /** Sets the node's semantics properties. */
    public rd1 z;
}
