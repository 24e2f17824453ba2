/*
 * Reference-counted read-only snapshot. The count starts at 1, acquire and release adjust it, and
 * reaching zero calls closeAndRelease. dispose gives up the creator's reference once and then
 * calls releasePinned under SnapshotKernel.lock. Any write throws. Nested snapshots share this
 * snapshot's id and invalid set and combine their read observer with this one.
 */
package unnamed;

/**
 * A snapshot of the values of a state object which does not allow modification.
 */
public final class ReadOnlySnapshot extends SnapshotBase {
    public int refCount;
    public final ObserverFunction readObserver;

    public ReadOnlySnapshot(long id, IdSet invalid, ObserverFunction readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            release();
            // Setting disposed makes any further call to dispose a no-op, so the creator's
            // reference is released only once.
            disposed = true;
            synchronized (SnapshotKernel.lock) {
                releasePinned();
            }
        }
    }

    @Override
    public void preventWrite(StateRecordOwner state) {
        NoOpObserver emptyObserver = SnapshotKernel.emptyObserver;
        // Every attempt to modify state in this snapshot throws.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public SnapshotBase takeNestedSnapshot(ObserverFunction readObserver) {
        // validateOpen checks this snapshot before a nested one is built on it.
        SnapshotKernel.validateOpen(this);
        return new NestedReadOnlySnapshot(
                snapshotId,
                invalid,
                SnapshotKernel.mergeObservers(readObserver, this.readObserver, true),
                this
        );
    }

    @Override
    public ObserverFunction getReadObserver() {
        return readObserver;
    }

    @Override
    public ObserverFunction getWriteObserver() {
        // There is no write observer because writes are refused.
        return null;
    }

    @Override
    public void acquire() {
        refCount++;
    }

    @Override
    public void release() {
        refCount--;
        // The snapshot is closed only when the last holder releases it.
        if (refCount == 0) {
            closeAndRelease();
        }
    }

    @Override public void onDetached() { }
}
