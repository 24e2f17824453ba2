/*
 * Mutable record reused through a pool of up to 20 entries; obtain takes a pooled entry or makes a
 * new one.
 */
package unnamed;

import androidx.core.util.Pools;

/**
 * Flags and the pre (4) and post (8) callbacks stored for one key; entries are recycled through
 * POOL. {@code a} is the value callback read by parcel dispatch.
 */
public final class CallbackEntry {
    public static final Pools.SimplePool<CallbackEntry> POOL = new Pools.SimplePool<>(20);
    public int flags;
    public PendingCallback preCallback;
    public PendingCallback postCallback;
    public ValueCallback a;

    public static CallbackEntry obtain() {
        CallbackEntry entry = POOL.acquire();
        // An empty pool yields null, so a new entry is made. obtain clears nothing, so a reused
        // entry keeps whatever flags and callbacks it held when it was released.
        return entry == null ? new CallbackEntry() : entry;
    }
}
