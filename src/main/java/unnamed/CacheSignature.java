/*
 * Glide Key built from any value: its string form feeds the disk cache digest, while equals and
 * hashCode serve memory cache lookups.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide cache key part naming which cover an image is; equal values share a cache entry.
 */
public final class CacheSignature implements Key {
    public final Object value;

    public CacheSignature(Object value) {
        this.value = value;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two values with the same string text produce the same disk key even when they are not
        // equal.
        messageDigest.update(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheSignature && value.equals(((CacheSignature) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
