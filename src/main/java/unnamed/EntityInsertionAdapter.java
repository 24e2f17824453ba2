/*
 * Hands the database's connection and one entity, or an iterable of them, to the l94 adapter that
 * performs the insert.
 */
package unnamed;

/**
 * Inserts entities of one table on a database connection, through a {@link TableInsertAdapter}.
 */
public final class EntityInsertionAdapter {
    public final l94 adapter;

    public EntityInsertionAdapter(l94 adapter) {
        this.adapter = adapter;
    }

    public final void insert(SupportDatabase db, Object entity) {
        // db.connection() is read on every call, never cached here.
        adapter.insert(db.connection(), entity);
    }

    public final void insertAll(SupportDatabase db, Iterable entities) {
        adapter.insert(db.connection(), entities);
    }
}
