/*
 * Keeps groups and slots in flat arrays and counts open readers; c() raises the count and each
 * reader's c() lowers it once.
 */
package unnamed;

/**
 * The slot table of a composition. Each of the m groups takes 5 ints of groups: key, flags
 * (0x40000000 marks a group holding a node, 0x20000000 an object key, 0x10000000 aux data),
 * parent, size, and the index of its first slot in slots; the node, object key and aux data come
 * first, then the group's data slots.
 */
public final class uf4 {
    public int[] groups = new int[0];
    public int m;
    public Object[] slots = new Object[0];
    public int slotsSize;
    /**
     * Stays non-zero while any reader from c() is still open.
     */
    public int readers;

    /** Opens a reader; close it with tf4.c(). */
    public tf4 c() {
        readers++;
        return new tf4(this);
    }
}
