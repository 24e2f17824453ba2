/*
 * Reference-counted pin on a pool entry. The first pin adds the entry to pool.l and also pins the
 * parent taken from stateHolder. Each release lowers the count, and at zero the entry leaves the
 * pool and releases that parent. Example: pin, pin, release leaves a count of 1, so the entry
 * stays in the pool. Disposed entries ignore release.
 */
package unnamed;

public final class PinnableEntry {
    public PinnableEntry parentEntry;
    public int pinCount;
    public final Object key;
    public final k32 pool;
    public final xa3 stateHolder;
    public boolean disposed = false;
    public int listIndex = -1;

    public PinnableEntry(Object key, k32 pool) {
        this.key = key;
        this.pool = pool;
        this.stateHolder = lv1.F(null);
    }

    public final PinnableEntry pin() {
        if (this.disposed) {
            ts1.c("Pin should not be called on an already disposed item ");
        }
        PinnableEntry pinnedParent = null;
        if (this.pinCount == 0) {
            this.pool.l.add(this);
            PinnableEntry parent = (PinnableEntry) this.stateHolder.getValue();
            if (parent != null) {
                parent.pin();
                pinnedParent = parent;
            }
            // The parent pinned here is remembered, so the matching release goes to that same
            // parent even if stateHolder changes in between.
            this.parentEntry = pinnedParent;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            int count = this.pinCount;
            // An unbalanced release is reported through ts1.c, and the count is still decremented.
            if (count <= 0) {
                ts1.c("Release should only be called once");
            }
            int remaining = count - 1;
            this.pinCount = remaining;
            if (remaining == 0) {
                removeFromPool();
            }
        }
    }

    public final void removeFromPool() {
        this.pool.l.remove(this);
        PinnableEntry parent = this.parentEntry;
        if (parent != null) {
            parent.release();
        }
        this.parentEntry = null;
    }
}
