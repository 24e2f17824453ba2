/*
 * Keeps the sample's ByteBuffer as it was given; the reference is final, but the buffer's contents
 * and position can still change.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Bytes of one sample.
 */
public final class DataBuffer {
    public final ByteBuffer data;

    public DataBuffer(ByteBuffer data) {
        this.data = data;
    }
}
