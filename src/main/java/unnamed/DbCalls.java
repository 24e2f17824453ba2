/*
 * perform hands Room's blocking runner a lambda that wraps each connection in SupportDatabase and
 * passes it to the block. apply picks the call by the block's runtime type, trying DatabaseTask,
 * Invoker and rd1 in that order before it falls back to Function1.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * Runs a block on one of Room's connections, blocking the caller; the block receives the
 * connection as a {@link SupportDatabase}. Blocks are the app's one-argument function types.
 */
public final class DbCalls {
    private DbCalls() {}

    public static Object perform(RoomDatabase database, boolean readOnly, boolean inTransaction, Object block) {
        return DBUtil.performBlocking(database, readOnly, inTransaction, connection -> apply(block, SupportDatabase.of(connection)));
    }

    private static Object apply(Object block, Object input) {
        if (block instanceof DatabaseTask) {
            return ((DatabaseTask) block).invoke(input);
        }
        if (block instanceof Invoker) {
            return ((Invoker) block).invoke(input);
        }
        if (block instanceof rd1) {
            return ((rd1) block).invoke(input);
        }
        // Any other block must be a Function1, or this cast throws ClassCastException.
        return ((kotlin.jvm.functions.Function1) block).invoke(input);
    }
}
