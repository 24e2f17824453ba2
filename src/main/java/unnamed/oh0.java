/*
 * Presents an nl4 as an InputStream that opens the data spec lazily on the first read and closes
 * the source only if it was opened.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream over a data source, opened on the first read.
 */
public final class oh0 extends InputStream {
    public final nl4 source;
    public final qh0 spec;
    public boolean opened;

    public oh0(nl4 source, qh0 spec) {
        this.source = source;
        this.spec = spec;
    }

    @Override
    public int read() throws IOException {
        // Allocates a one-byte buffer on every call, so bulk reads cost far less per byte.
        byte[] one = new byte[1];
        // Masking to 0..255 keeps a byte of 0xFF from being mistaken for the -1 end-of-stream
        // value.
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (!opened) {
            source.open(spec);
            // Set only after open succeeds, so a failed open is retried on the next read and close
            // skips the source.
            opened = true;
        }
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (opened) {
            source.close();
        }
    }
}
