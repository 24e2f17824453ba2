/*
 * Supplies one zero-length FixedList for callers to share instead of allocating new empty lists.
 */
package unnamed;

/**
 * Shared immutable lists.
 */
public final class SharedLists {
    public static final FixedList EMPTY = new FixedList(new Object[0]);

    private SharedLists() {
    }
}
