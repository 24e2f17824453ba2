/*
 * Holds one shared DefaultSnapshotPolicy, created when the class is initialized.
 */
package unnamed;

public abstract class SnapshotConstants {
    public static final DefaultSnapshotPolicy DEFAULT_POLICY = new DefaultSnapshotPolicy();
}
