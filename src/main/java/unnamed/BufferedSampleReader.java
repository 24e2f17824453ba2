/*
 * Consumes track data and throws it away. Appended bytes are skipped, sample reads land in a
 * reusable 4096-byte scratch buffer, and format and sample metadata are ignored.
 */
package unnamed;

import java.io.EOFException;

public final class BufferedSampleReader implements SampleOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public void appendData(ByteBuffer2 byteBuffer2, int length, int flags) {
        byteBuffer2.skipBytes(length);
    }

    @Override
    public int readSample(InputReader input, int length, boolean allowEndOfInput) {
        try {
            // Each read is capped at the buffer size, so a length of 10000 reads at most 4096
            // bytes and the caller must call again for the rest.
            int read = input.read(this.buffer, 0, Math.min(length, 4096));
            if (read != -1) {
                return read;
            }
            // End of input returns -1 only when the caller allows it; otherwise it becomes an
            // EOFException.
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void sendSample(long timeUs, int flags, int size, int offset, EncryptionData encryptionData) {
    }

    @Override
    public void setFormat(TrackFormat trackFormat) {
    }

    // rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
