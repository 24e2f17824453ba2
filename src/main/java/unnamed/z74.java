/*
 * Pairs a semantics configuration with its layout node; the id f is set after construction.
 */
package unnamed;

/**
 * A semantics node: d its configuration, c its layout node.
 */
public final class z74 {
    public final v74 d;
    public final g12 c;

    public z74(v74 d, g12 c) {
        this.d = d;
        this.c = c;
    }

    /** The node's id. */
    public int f;
}
