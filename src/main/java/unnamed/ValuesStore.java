/*
 * A store starts with both flags false and generation at 0. Each prepare call advances the
 * generation.
 */
package unnamed;

/**
 * Store of retained values that enters one composition: prepare() readies it just before.
 */
public final class ValuesStore {
    public boolean disposed;
    public boolean entered;
    public int generation;

    /** Starts a new generation of retained values. */
    public void prepare() {
        // For example, the first prepare moves generation from 0 to 1.
        generation++;
    }
}
