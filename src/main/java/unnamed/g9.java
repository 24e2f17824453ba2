/*
 * Immutable view of an allocation: readers use data from offset onward, not from index zero.
 */
package unnamed;

/**
 * One buffer handed out by an allocator: data starting at offset.
 */
public final class g9 {
    public final int offset;
    public final byte[] data;

    public g9(int offset, byte[] data) {
        this.offset = offset;
        this.data = data;
    }
}
