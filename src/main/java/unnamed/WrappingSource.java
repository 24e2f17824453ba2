/*
 * Holds the wrapped SourceHandle as its only, final state and adds no behaviour of its own.
 */
package unnamed;

/**
 * A media source that stands in for the source it wraps, so the factory's callers get a fresh
 * handle around the base factory's source.
 */
public final class WrappingSource implements SourceHandle {
    public final SourceHandle source;

    public WrappingSource(SourceHandle source) {
        this.source = source;
    }
}
