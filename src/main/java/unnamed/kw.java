/*
 * A mutable link of a singly linked chain, with no behaviour of its own.
 */
package unnamed;

/**
 * Node of a chain of allocations: n holds the allocation, o the next node.
 */
public final class kw {
    public Object n;
    public Object o;
}
