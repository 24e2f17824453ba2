/*
 * Mutable pair of a byte array and the index of the next unread byte.
 */
package unnamed;

/** A byte array with a read position; position == data.length means nothing is left. */
public final class BufferHolder {
    public byte[] data;
    public int position;

    public BufferHolder(byte[] data) {
        this.data = data;
    }
}
