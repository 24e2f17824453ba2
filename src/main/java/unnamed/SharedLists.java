package unnamed;

/**
 * Shared immutable lists.
 */
public final class SharedLists {
    public static final SharedList EMPTY = new SharedList(new Object[0]);

    private SharedLists() {
    }
}
