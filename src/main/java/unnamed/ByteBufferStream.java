/*
 * Exposes a ByteBuffer as an InputStream. Reads and skips move the buffer's own position, so the
 * buffer and the stream share one cursor, and mark saves that position for reset.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** An InputStream reading the remaining bytes of a ByteBuffer, with mark/reset. */
public final class ByteBufferStream extends InputStream {
    public final ByteBuffer buffer;
    public int markPosition = -1;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }

    @Override
    public int read() {
        // Masking turns the signed byte into 0..255, so -1 only ever means there is no data left.
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(len, buffer.remaining());
        buffer.get(b, off, count);
        return count;
    }

    @Override
    public long skip(long n) {
        // A count larger than what is left is cut down; for example, 100 with 30 bytes left skips
        // 30.
        int count = (int) Math.min(n, buffer.remaining());
        buffer.position(buffer.position() + count);
        return count;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markPosition = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws java.io.IOException {
        // -1 means mark was never called. mark ignores readLimit, so a saved mark stays usable
        // however far the stream is read.
        if (markPosition == -1) {
            throw new java.io.IOException("Cannot reset to unset mark position");
        }
        buffer.position(markPosition);
    }
}
