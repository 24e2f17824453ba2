/*
 * Holds process-wide preload state in static fields and keeps the keys of cached streams in a
 * private preference set. A stream counts as cached only when its key is in that set and the cache
 * also reports the first length bytes present. A remembered key whose bytes are no longer in the
 * cache therefore does not pass.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pre-caches the next streams of the queue. Each new request bumps the generation, which makes
 * older requests stop; the keys of cached streams are remembered across restarts.
 */
public final class QueuePreloader {
    public static final QueuePreloader INSTANCE = new QueuePreloader();
    public static final AtomicInteger generation = new AtomicInteger();
    public static volatile PreloadState state = PreloadState.IDLE;
    public static CacheFiller activeWriter;

    private QueuePreloader() {}

    private static SharedPreferences keys(Context context) {
        return context.getSharedPreferences("queue_preloader", Context.MODE_PRIVATE);
    }

    /** Whether the first bytes of uri (its key, or the key maker's) are already cached. */
    public static boolean isCached(Context context, Uri uri, String key, long length) {
        // Without an explicit key, one is made from a spec of the uri that starts at position 0
        // with length -1.
        String cacheKey = key != null ? key : new KeyMakerImpl(19).keyFor(new DataSpec(uri, 0L, -1L));
        return keys(context).getStringSet("keys", new HashSet<>()).contains(cacheKey)
                && CacheProvider.getCache(context).isCached(cacheKey, 0L, length);
    }

    /** Remembers that key has been (or is being) cached. */
    public static synchronized void rememberKey(Context context, String key) {
        // Copied before adding because the set that getStringSet returns must not be modified. The
        // method is synchronized, so two callers cannot both read the old set and lose one key.
        Set<String> stored = new HashSet<>(keys(context).getStringSet("keys", new HashSet<>()));
        stored.add(key);
        keys(context).edit().putStringSet("keys", stored).apply();
    }
}
