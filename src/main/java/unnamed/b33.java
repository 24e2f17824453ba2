/*
 * tail is fixed at construction and H0 returns it; n and H are mutable and set by callers.
 */
package unnamed;

/**
 * Where a part of a layout node is placed: n is its measured size (width and height packed as
 * two ints), tail the last modifier node it lays out.
 */
public final class b33 {
    public final zt2 tail;
    public long n;

    public b33(zt2 tail) {
        this.tail = tail;
    }

    public zt2 H0() {
        return tail;
    }

    /** The coordinator that this one wraps, toward the root. */
    public b33 H;
}
