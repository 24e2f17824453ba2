/*
 * Pairs a filter kind with the value a library item must have.
 */
package unnamed;

/**
 * A filter on the library: kind names what is filtered ("year", "genre", "song"...), value the
 * value it must have.
 */
public final class FilterEntry {
    public final Object kind;
    public final String value;

    public FilterEntry(Object kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
