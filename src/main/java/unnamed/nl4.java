/*
 * Wraps the kh0's data source to count the bytes read and to remember the final URI and response
 * headers after each open.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

/**
 * Reads through a data source and records what it read: m bytes, n the last opened URI and o
 * its response headers.
 */
public final class nl4 {
    public final kh0 l;
    public long m;
    public Uri n;
    public Map o;

    public nl4(kh0 l) {
        this.l = l;
    }

    public long open(qh0 spec) throws IOException {
        // Set before open, so n holds the requested URI even when open throws.
        n = spec.uri;
        long length = l.source.open(spec.spec);
        // Replaced after open with the source's own URI, which can differ from the requested one
        // after a redirect.
        n = l.source.getUri();
        o = l.i();
        return length;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = l.source.read(buffer, offset, length);
        // End of input (-1) and zero-length reads leave the count unchanged.
        if (read > 0) {
            // m is never reset here, so it totals bytes across every open of this wrapper.
            m += read;
        }
        return read;
    }

    public void close() throws IOException {
        l.source.close();
    }
}
