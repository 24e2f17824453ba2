package unnamed;

/**
 * Options shared by image requests: the cache key and the cache policy.
 */
public abstract class BaseRequest {
    public abstract BaseRequest withKey(CacheKey key);

    public abstract BaseRequest withCachePolicy(CachePolicy policy);
}
