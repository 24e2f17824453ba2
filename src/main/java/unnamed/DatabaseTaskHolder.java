/*
 * One mutable public slot, null until a caller assigns a task.
 */
package unnamed;

/** Holds a task set later. */
public final class DatabaseTaskHolder {
    public DatabaseTask task;
}
