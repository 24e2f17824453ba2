/*
 * Links modifier nodes into a doubly linked chain through p and q, with kind bit sets cached in n
 * and o.
 */
package unnamed;

/**
 * A node of a modifier chain: n is its kind set, o the kinds found in it and the nodes after it,
 * p the node before it and q the node after it (or its next sibling among delegates); y tells
 * whether it is attached; layoutNode is the layout node it belongs to.
 */
public class zt2 {
    public int n;
    public int o;
    public zt2 p;
    public zt2 q;
    public boolean y;
    public g12 layoutNode;
}
