package unnamed;

/**
 * Allocator of fixed-size byte buffers.
 */
public interface h9 {
    /** Releases every allocation held by a chain of nodes. */
    void b(kw allocationNode);

    /** Releases one allocation. */
    void e(g9 allocation);

    /** Takes an allocation. */
    g9 f();

    /** Drops free allocations beyond the target size. */
    void g();

    /** Length of each allocation. */
    int h();
}
