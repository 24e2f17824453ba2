/*
 * Bridges Room's insert adapter to two abstract hooks. Subclasses supply the SQL through g and
 * bind fields through d, while the final overrides route Room's createQuery and bind calls to
 * them, so subclasses cannot bypass these hooks.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's insert adapter under the name the code uses: {@link #g()} gives the INSERT SQL and
 * {@link #d(f24, Object)} binds one entity, through the statement wrapper {@link f24}.
 */
public abstract class l94 extends EntityInsertAdapter<Object> {
    /** The INSERT statement, with one placeholder per bound column. */
    public abstract String g();

    /** Binds the columns of {@code entity} to {@code statement}, by 1-based index. */
    public abstract void d(f24 statement, Object entity);

    @Override
    protected final String createQuery() {
        return g();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // Each bind wraps Room's statement in a new f24 before the subclass binds the entity's
        // columns.
        d(new f24(statement), entity);
    }
}
