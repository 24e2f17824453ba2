/*
 * Holds a byte buffer, a write position and a size value, and create passes these current fields
 * into a new BufferDataSource, so a source reflects the state at the moment it is made. While
 * enabled, append copies a slice of bytes in at the write position and grows the array when it is
 * too small.
 */
package unnamed;

import java.util.Arrays;

public final class AccumulatingBuffer implements DataSourceFactory {
    public static final byte[] START_CODE = {0, 0, 1};
    public Object buffer;
    public boolean enabled;
    public int minBufferSize;
    public int writeIndex;

    @Override
    public DataSource create() {
        return new BufferDataSource(this.writeIndex, this.minBufferSize, this.enabled, (Collection2) this.buffer);
    }

    /**
     * Copies data from offset up to limit (exclusive) to writeIndex, then advances writeIndex by
     * the copied length; does nothing while enabled is false.
     */
    public void append(byte[] data, int offset, int limit) {
        if (!this.enabled) {
            return;
        }
        int length = limit - offset;
        byte[] current = (byte[]) this.buffer;
        // Grow to twice the needed size when the new data does not fit.
        if (current.length < this.writeIndex + length) {
            // Example: with writeIndex 10, a 6-byte slice and a 12-byte array, 16 bytes are
            // needed, so the array grows to 32 and keeps its first 10 bytes.
            this.buffer = Arrays.copyOf(current, (length + this.writeIndex) * 2);
        }
        System.arraycopy(data, offset, (byte[]) this.buffer, this.writeIndex, length);
        this.writeIndex += length;
    }

    public AccumulatingBuffer() {
        this.buffer = new Collection2(22);
        this.writeIndex = 8000;
        this.minBufferSize = 8000;
    }

    public AccumulatingBuffer(int i) {
    }
}
