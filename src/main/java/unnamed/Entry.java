/*
 * Pairs a value with its EntryKey; both fields are fixed once built.
 */
package unnamed;

/**
 * A collected value and the key it was collected under.
 */
public final class Entry {
    public final Object value;
    public final EntryKey key;

    public Entry(Object value, EntryKey key) {
        this.value = value;
        this.key = key;
    }
}
