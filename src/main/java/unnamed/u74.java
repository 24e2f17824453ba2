/*
 * Non-instantiable holder of four shared paging action keys; each key is created once when the
 * class initialises and is shared by every user.
 */
package unnamed;

/**
 * Semantics action keys for paging: x up, z down, y left, A right.
 */
public final class u74 {
    public static final SemanticsKey x = new SemanticsKey("PageUp");
    public static final SemanticsKey z = new SemanticsKey("PageDown");
    public static final SemanticsKey y = new SemanticsKey("PageLeft");
    public static final SemanticsKey A = new SemanticsKey("PageRight");

    private u74() {}
}
