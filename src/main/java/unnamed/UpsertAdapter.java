/*
 * Wraps an adapter so a batch of entities is written through it on the connection taken from the
 * given database.
 */
package unnamed;

/**
 * Inserts entities, replacing rows whose key already exists (the adapter's SQL says OR REPLACE).
 */
public final class UpsertAdapter {
    public final l94 adapter;

    public UpsertAdapter(l94 adapter) {
        this.adapter = adapter;
    }

    public final void insertAll(SupportDatabase db, Iterable entities) {
        adapter.insert(db.connection(), entities);
    }
}
