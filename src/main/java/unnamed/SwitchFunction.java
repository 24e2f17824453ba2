/*
 * Wraps one DatabaseTask and adapts its input according to variant. Variant 0 runs the delegate on
 * a GestureNode's handler. Variant 1 builds a snapshot through the delegate and adds its id to the
 * global open-snapshot set. Any other value casts the input to Long and forwards it.
 */
package unnamed;

public final class SwitchFunction implements DatabaseTask {
    public final int variant;
    public final DatabaseTask delegate;

    public SwitchFunction(DatabaseTask databaseTask, int variant) {
        this.variant = variant;
        this.delegate = databaseTask;
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.variant;
        DatabaseTask databaseTask = this.delegate;
        switch (i) {
            case 0:
                SemanticsModifier node = (SemanticsModifier) p1;
                Object result = null;
                if (node instanceof GestureNode) {
                    result = ((GestureNode) node).handler;
                    // Nodes without a handler count as accepted
                    result = result == null ? true : ((Boolean) databaseTask.invoke(result)).booleanValue();
                } else {
                    // Any other node is reported, and the call returns null.
                    FragmentLog.reportError("Node is not a GestureNode instance");
                }
                return result;
            case 1:
                SnapshotIdSet type = (SnapshotIdSet) p1;
                StateSnapshot snapshot = (StateSnapshot) databaseTask.invoke(type);
                // The shared set is read and replaced under SnapshotGlobals.lock, so concurrent
                // additions are not lost.
                synchronized (SnapshotGlobals.lock) {
                    SnapshotGlobals.openSnapshots = SnapshotGlobals.openSnapshots.set(snapshot.getId());
                }
                return snapshot;
            default:
                Long value = (Long) p1;
                return databaseTask.invoke(value);
        }
    }
}
