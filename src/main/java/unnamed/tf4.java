/*
 * Reader over uf4 arrays: it copies the groups reference and both counts at construction, reads
 * node and data slots from them, and c() undoes, at most once, the reader count that uf4.c()
 * raised.
 */
package unnamed;

/**
 * Reads a slot table ({@link uf4}): b is its groups array, c its group count and e its slot count.
 */
public final class tf4 {
    public final uf4 table;
    /**
     * A later swap of the table's groups array is not seen here, because this reference was taken
     * at construction.
     */
    public final int[] b;
    public final int c;
    public final int e;
    private boolean closed;

    public tf4(uf4 table) {
        this.table = table;
        this.b = table.groups;
        this.c = table.m;
        this.e = table.slotsSize;
    }

    /** Whether the group holds a node. */
    public boolean l(int group) {
        return (b[group * 5 + 1] & 0x40000000) != 0;
    }

    /** The node of the group, or null when it has none. */
    public Object n(int group) {
        return l(group) ? table.slots[b[group * 5 + 4]] : null;
    }

    /** The data slot at the index within the group. */
    public Object h(int group, int index) {
        // The top four flag bits count the leading slots to skip; with the node and aux flags set
        // the count is 2, so data starts two slots past the anchor.
        int dataStart = b[group * 5 + 4] + Integer.bitCount(b[group * 5 + 1] >>> 28);
        return table.slots[dataStart + index];
    }

    /** Closes the reader; later calls do nothing. */
    public void c() {
        if (!closed) {
            closed = true;
            table.readers--;
        }
    }
}
