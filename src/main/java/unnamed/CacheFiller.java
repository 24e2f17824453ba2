/*
 * Converts the app's DataSpec into a Media3 DataSpec and drives a CacheWriter over a caching
 * source, so that a whole stream is pulled through it and stored. Build the object, then call
 * fill, which blocks until the writer is done.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheWriter;

import java.io.IOException;

/**
 * Reads a whole stream through a caching source so that it ends up in the cache.
 */
public final class CacheFiller {
    public final CacheWriter writer;

    public CacheFiller(CachingSource source, DataSpec spec, byte[] buffer, CacheWriter.ProgressListener listener) {
        // Copies the uri, position, length, key, flags and headers of the app's spec; its other
        // fields are not carried over.
        androidx.media3.datasource.DataSpec media3Spec = new androidx.media3.datasource.DataSpec.Builder()
                .setUri(spec.a)
                .setPosition(spec.f)
                .setLength(spec.g)
                .setKey(spec.h)
                .setFlags(spec.i)
                .setHttpRequestHeaders(spec.e)
                .build();
        this.writer = new CacheWriter(source.source, media3Spec, buffer, listener);
    }

    public void fill() throws IOException {
        writer.cache();
    }
}
