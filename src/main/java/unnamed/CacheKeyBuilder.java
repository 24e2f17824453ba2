/*
 * A single method turns a SourceSpec into the string key its cached data is stored under.
 */
package unnamed;

/**
 * Builds the key that a media source is stored under in the media cache.
 */
public interface CacheKeyBuilder {
    String getCacheKey(SourceSpec dataSpec);
}
