/*
 * Reads the length entry from a payload's value map.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Reads values of a cache entry's metadata. */
public final class PayloadHash {
    private PayloadHash() {}

    /** The stored content length, or -1. */
    public static long getLength(DataPayload payload) {
        byte[] value = payload.values.get("exo_len");
        // ByteBuffer reads the first 8 bytes as a big-endian long; an array shorter than 8 bytes
        // throws BufferUnderflowException.
        return value == null ? -1 : ByteBuffer.wrap(value).getLong();
    }
}
