/*
 * Keeps a byte array whose bytes from position up to limit are the readable data. Writers reset to
 * a size, set a whole array, or append with writeBytes; readers then take bytes from position
 * forward with the read and skip methods. Callers must keep position at or below limit themselves,
 * because the reads check neither.
 */
package unnamed;

/** A growable byte array read big-endian from {@code position} up to {@code limit}. */
public final class ByteBuffer2 {
    public byte[] data;
    public int position;
    public int limit;

    public ByteBuffer2() {
        this.data = new byte[0];
    }

    public ByteBuffer2(int capacity) {
        this.data = new byte[capacity];
        this.limit = capacity;
    }

    /** Makes room for limit bytes, starting again at position 0. */
    public void reset(int limit) {
        // The old array is kept when it is big enough, so bytes past the new limit may be left
        // over from earlier use.
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.position = 0;
        this.limit = limit;
    }

    /** Replaces the contents by the first length bytes of bytes. */
    public void set(int length, byte[] bytes) {
        // Takes the caller's array itself, with no copy, so later writes through either reference
        // show in both.
        this.data = bytes;
        this.limit = length;
        this.position = 0;
    }

    /** Appends length bytes of bytes after the limit, growing the array as needed. */
    public void writeBytes(int length, byte[] bytes) {
        // Grows to exactly limit plus length. For example, with 10 bytes held in a 10-byte array,
        // appending 4 makes a 14-byte copy.
        if (data.length < limit + length) {
            data = java.util.Arrays.copyOf(data, limit + length);
        }
        System.arraycopy(bytes, 0, data, limit, length);
        limit += length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        this.position += count;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        // Big-endian: the bytes 0x01 0x02 give 258.
        int value = (data[position] & 0xff) << 8 | data[position + 1] & 0xff;
        position += 2;
        return value;
    }
}
