/*
 * Decodes characters from a ByteSource. The first read builds an InputStreamReader over the
 * source's stream, using the charset that CharsetUtils.detectCharset returns for the source and
 * the given charset, and every later read goes through that reader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class CharsetStreamReader extends Reader {
    public boolean closed;
    public InputStreamReader reader;
    public final ByteSource source;
    public final Charset charset;

    public CharsetStreamReader(ByteSource source, Charset charset) {
        super();
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        InputStreamReader r = this.reader;
        // Closing the reader also closes the stream under it. The source is closed directly only
        // when no read has created a reader yet.
        boolean closedStream = false;
        if (r != null) {
            r.close();
            closedStream = true;
        }
        if (!closedStream) {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        int r1;
        if (!this.closed) {
            if (reader == null) {
                this.reader = new InputStreamReader(source.inputStream(), CharsetUtils.detectCharset(source, charset));
            }
            r1 = reader.read(cbuf, off, len);
            return r1;
        }
        r1 = 0;
        Errors.throwIOException("Stream closed");
        return r1;
    }
}
