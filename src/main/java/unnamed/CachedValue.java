/*
 * Immutable holder for a single value that is set at construction.
 */
package unnamed;

/**
 * A value computed once and kept for later reads.
 */
public final class CachedValue {
    public final Object value;

    public CachedValue(Object value) {
        this.value = value;
    }
}
