/*
 * Destination that takes bytes from an IoBuffer, can be flushed and closed, and exposes an
 * IoTimeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
    void write(IoBuffer source, long byteCount);

    @Override
    void close();

    @Override
    void flush();

    IoTimeout timeout();
}
