/*
 * A mutable holder of one drag orientation, which starts as Horizontal.
 */
package unnamed;

/** The orientation a drag runs along. */
public final class DragConfig {
    public Orientation orientation = Orientation.Horizontal;
}
