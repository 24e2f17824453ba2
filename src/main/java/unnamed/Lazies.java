/*
 * Wraps the factory in a LazyValue, so the factory runs on the first getValue and its result is
 * kept.
 */
package unnamed;

/**
 * Makes lazy values (Kotlin's lazy(mode, initializer)).
 */
public final class Lazies {
    private Lazies() {}

    /** A value computed by the factory on first use; NONE, the only mode used, takes no lock. */
    public static LazyValue create(LazyMode mode, LazyFactory factory) {
        return new LazyValue(factory);
    }
}
