/*
 * Holds the two dependencies as untyped Objects, so callers must cast first and second to their
 * types.
 */
package unnamed;

/**
 * The two dependencies a paired component is built from: first a PrimaryDependency, second a
 * SharedDependency.
 */
public final class PairModule {
    public final Object first;
    public final Object second;

    public PairModule(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
