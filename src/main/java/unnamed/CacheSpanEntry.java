/*
 * A subclass that only forwards its arguments to Media3's CacheSpan, giving the app its own span
 * type with the same fields and ordering.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheSpan;

import java.io.File;

/**
 * A cached byte range of one key, a Media3 CacheSpan: its file, length and last touch time.
 */
public final class CacheSpanEntry extends CacheSpan {
    public CacheSpanEntry(String key, long position, long length, long lastTouchTimestamp, File file) {
        super(key, position, length, lastTouchTimestamp, file);
    }
}
