/*
 * Pairs a Glide disk cache strategy with a mutable HTTP max age; the two shared instances differ
 * only in their strategy.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * How responses and images are cached: the max age sent for HTTP responses and the disk cache
 * strategy used for images.
 */
public final class CachePolicy {
    public static final CachePolicy STANDARD = new CachePolicy(DiskCacheStrategy.RESOURCE);
    public static final CachePolicy defaultPolicy = new CachePolicy(DiskCacheStrategy.AUTOMATIC);

    public final DiskCacheStrategy strategy;
    /**
     * Starts at 0 unless it is set. CacheHeaderInterceptor sends this value as max-stale, and
     * because the shared instances are mutable, a change to one is seen by every user.
     */
    public int maxAgeSeconds;

    public CachePolicy() {
        this(DiskCacheStrategy.AUTOMATIC);
    }

    public CachePolicy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
