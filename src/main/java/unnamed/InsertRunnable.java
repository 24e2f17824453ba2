/*
 * Database block that, given a connection, inserts the stored entity through the DAO's insert
 * adapter and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Database block that inserts one row through the DAO's insert adapter; kind 1 is the radio
 * station cache.
 */
public final class InsertRunnable implements Invoker {
    public final RadioStationDao dao;
    public final Object entity;
    public final int kind;

    public InsertRunnable(RadioStationDao dao, Object entity, int kind) {
        this.dao = dao;
        this.entity = entity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        ((EntityInsertionAdapter) dao.insertAdapter).insert((SupportDatabase) connection, entity);
        return Unit.INSTANCE;
    }
}
