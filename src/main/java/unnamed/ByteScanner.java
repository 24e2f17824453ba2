/*
 * Reads big-endian integers from a byte array, moving position forward by the width of each value.
 */
package unnamed;

/** A growable big-endian byte reader over {@code data}, read from {@code position}. */
public final class ByteScanner {
    public byte[] data;
    public int position;
    public int limit;

    public ByteScanner(int capacity) {
        this.data = new byte[capacity];
    }

    /** Empties the reader and makes room for limit bytes. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    public int readInt() {
        int value = (data[position] & 0xff) << 24 | (data[position + 1] & 0xff) << 16
                | (data[position + 2] & 0xff) << 8 | data[position + 3] & 0xff;
        position += 4;
        return value;
    }

    public long readUnsignedInt() {
        // Masking keeps the top bit as part of the value rather than as a sign: bytes FF FF FF FF
        // give 4294967295, not -1.
        return readInt() & 0xffffffffL;
    }

    public long readLong() {
        // The high word is read first, so the eight bytes are taken in big-endian order.
        long high = readUnsignedInt();
        return high << 32 | readUnsignedInt();
    }
}
