/*
 * A mutable pair of public fields, set at construction and open to reassignment by any task that
 * holds the store.
 */
package unnamed;

/**
 * Two shared slots read by the tasks that work on them.
 */
public class SharedStore {
    public Object primary;
    public Object secondary;

    public SharedStore(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
