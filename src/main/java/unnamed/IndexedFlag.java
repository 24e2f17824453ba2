/*
 * Immutable value holding an index, a count and an enabled flag.
 */
package unnamed;

public final class IndexedFlag {
    public final int index;
    public final boolean enabled;
    public final int count;

    /**
     * The argument order is index, count, enabled, which differs from the field order.
     */
    public IndexedFlag(int index, int count, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
        this.count = count;
    }
}
