/*
 * reset replaces FilterOutputStream's protected out field, so later writes go to the new stream
 * without wrapping it again. The old stream is not closed here.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.OutputStream;

/** The stream an index file is written through; reset points it at a new file stream. */
public final class AtomicFileStream extends FilterOutputStream {
    public AtomicFileStream(OutputStream out) {
        super(out);
    }

    public void reset(OutputStream out) {
        this.out = out;
    }
}
