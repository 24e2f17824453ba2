/*
 * Holds only the kind number that tells the merged factories apart.
 */
package unnamed;

/**
 * A factory selected by an index: kind says which of the merged factories this one is.
 */
public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
