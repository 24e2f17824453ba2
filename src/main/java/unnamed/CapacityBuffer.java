/*
 * Allocates a zeroed byte array of the given length once; its size never changes.
 */
package unnamed;

/**
 * A scratch byte buffer of fixed capacity.
 */
public final class CapacityBuffer {
    public final byte[] data;

    public CapacityBuffer(int capacity) {
        this.data = new byte[capacity];
    }
}
