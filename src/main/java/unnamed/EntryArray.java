/*
 * Stores the EntryItem varargs array as given, without copying it.
 */
package unnamed;

public final class EntryArray {
    public final EntryItem[] entries;

    public EntryArray(EntryItem... entries) {
        this.entries = entries;
    }
}
