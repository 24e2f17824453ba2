/*
 * Hands the Function1 straight to DBUtil.performBlocking, without the SupportDatabase wrapping
 * that DbCalls adds, so the block receives Room's own connection type.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/**
 * Runs Room work on the calling thread.
 */
public final class DbUtils {
    /** Runs block with a connection, read-only or not, in a transaction or not, and returns its result. */
    public static Object runBlocking(RoomDatabase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, block);
    }
}
