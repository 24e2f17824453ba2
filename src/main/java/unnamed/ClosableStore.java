/*
 * Bundles a cache source, a name, an offset and a list of byte sources; closing it closes each
 * listed source through IoUtils.closeQuietly, in list order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class ClosableStore implements Closeable {
    public final CacheStore source;
    public final String name;
    public final long offset;
    public final ArrayList closables;

    public ClosableStore(CacheStore source, String name, long offset, ArrayList closables, long[] values) {
        // A null name or values fails here; values is only checked, never kept.
        name.getClass();
        values.getClass();
        this.source = source;
        this.name = name;
        this.offset = offset;
        this.closables = closables;
    }

    @Override
    public final void close() {
        ArrayList list = closables;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            ByteSource stream = (ByteSource) item;
            IoUtils.closeQuietly(stream);
        }
    }
}
