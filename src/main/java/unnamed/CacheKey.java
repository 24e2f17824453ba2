/*
 * Value wrapper whose equality and hash follow the string, so it can serve as a map key.
 */
package unnamed;

/**
 * A cache key made from a string; equal strings give equal keys.
 */
public final class CacheKey {
    public final String value;

    public CacheKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // value must not be null, because both equals and hashCode call methods on it.
        return other instanceof CacheKey && ((CacheKey) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
