/*
 * Pairs a node id with its two scroll ranges and their last reported values, which start null
 * until first assigned.
 */
package unnamed;

/**
 * Watches the scrolling of one semantics node (id l): p and q are its horizontal and vertical
 * scroll ranges, n and o the values they had when last reported.
 */
public final class t44 {
    public final int l;
    public final g44 p;
    public final g44 q;
    public Float n;
    public Float o;

    public t44(int l, g44 p, g44 q) {
        this.l = l;
        this.p = p;
        this.q = q;
    }
}
