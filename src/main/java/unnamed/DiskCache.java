/*
 * Creates an OkHttp Cache in the given directory with a fixed size limit.
 */
package unnamed;

import java.io.File;

import okhttp3.Cache;

/**
 * 10 MiB HTTP response cache in a directory.
 */
public final class DiskCache {
    public final Cache cache;

    public DiskCache(File directory) {
        // 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix keeps the arithmetic in long.
        this.cache = new Cache(directory, 10L * 1024 * 1024);
    }
}
