/*
 * Lets app code supply keys for Media3's cache: buildCacheKey converts the Media3 spec into the
 * app's DataSpec and hands it to keyFor.
 */
package unnamed;

import androidx.media3.datasource.cache.CacheKeyFactory;

/**
 * Derives the cache key a stream is stored under.
 */
public interface CacheKeyMaker extends CacheKeyFactory {
    String keyFor(DataSpec spec);

    @Override
    default String buildCacheKey(androidx.media3.datasource.DataSpec dataSpec) {
        return keyFor(DataSpecs.toMedia3Key(dataSpec));
    }

    /** Conversions between the app's data specs and media3's. */
    final class DataSpecs {
        private DataSpecs() {}

        static DataSpec toMedia3Key(androidx.media3.datasource.DataSpec spec) {
            // Only the uri, position, length, key and flags are carried over; the headers are
            // empty and the other fields are fixed, so keyFor must not depend on them.
            return new DataSpec(spec.uri, 0L, 1, null, java.util.Collections.emptyMap(), spec.position, spec.length, spec.key, spec.flags);
        }
    }
}
