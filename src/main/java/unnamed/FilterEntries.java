/*
 * Static factory that builds FilterEntry objects from a kind and a value.
 */
package unnamed;

/**
 * Makes FilterEntries.
 */
public final class FilterEntries {
    private FilterEntries() {}

    public static FilterEntry create(String kind, String value) {
        return new FilterEntry(kind, value);
    }
}
