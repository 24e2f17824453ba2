/*
 * Holds the first and last nodes as final fields, set once at construction.
 */
package unnamed;

/**
 * The modifier chain of a layout node: h is its first node and c its last.
 */
public final class cb1 {
    public final zt2 h;
    public final nq4 c;

    public cb1(zt2 h, nq4 c) {
        this.h = h;
        this.c = c;
    }
}
