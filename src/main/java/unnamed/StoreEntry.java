/*
 * Each entry makes its own Holder, whose store field stays null until something installs a store.
 */
package unnamed;

/**
 * Entry that installs a ValuesStore; holder keeps the store.
 */
public final class StoreEntry {
    public final Holder holder = new Holder();

    /** Keeps the store, typed loosely as installed. */
    public static final class Holder {
        public Object store;
    }
}
