/*
 * Adapts an index to one call chosen by kind. Kinds 0 to 2 pass the index to the target's
 * acceptIndex and return its result. Any other kind, including 3 set by the owner constructor,
 * treats the argument as a PrefetchRequest and schedules consecutive indexes starting from the
 * stored one.
 */
package unnamed;

public final class FunctionAdapter implements ObjectFunction {
    public final int index;
    public final int kind;

    /**
     * The owner is not stored; only the index is kept.
     */
    public FunctionAdapter(final PrefetchOwner owner, final int index) {
        this.kind = 3;
        this.index = index;
    }

    public FunctionAdapter(final int index, final int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final PrefetchRequest request = (PrefetchRequest)o;
                final StateSnapshot snapshot = SnapshotHelpers.currentSnapshot();
                ObjectFunction readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.readObserver();
                }
                else {
                    readObserver = null;
                }
                SnapshotHelpers.restoreNonObservable(snapshot, SnapshotHelpers.makeCurrentNonObservable(snapshot), readObserver);
                final int count = request.count;
                int n;
                // A count of -1 is treated as 2, so with index 10 it schedules 10 and 11, while a
                // count of 0 schedules nothing.
                if (count == -1) {
                    n = 2;
                }
                else {
                    n = count;
                }
                for (int i = 0; i < n; ++i) {
                    request.schedule(this.index + i);
                }
                return VoidResult.INSTANCE;
            }
            case 0: {
                return ((IndexedTarget)o).acceptIndex(this.index);
            }
            case 1: {
                return ((IndexedTarget)o).acceptIndex(this.index);
            }
            case 2: {
                return ((IndexedTarget)o).acceptIndex(this.index);
            }
        }
    }
}
