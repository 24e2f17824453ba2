/*
 * Static forwarder that passes the same arguments to DbCalls.perform and blocks until the block
 * returns; the private constructor prevents instances.
 */
package unnamed;

import androidx.room.RoomDatabase;

/**
 * Runs a database block on a Room connection and waits for its result (see {@link DbCalls}).
 */
public final class DatabaseRunner {
    private DatabaseRunner() {}

    public static Object perform(RoomDatabase database, boolean readOnly, boolean inTransaction, Object block) {
        return DbCalls.perform(database, readOnly, inTransaction, block);
    }
}
