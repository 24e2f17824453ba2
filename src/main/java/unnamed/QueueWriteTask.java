/*
 * Adapts a list insert to the Invoker shape. invoke ignores its connection argument, delegates to
 * the holder's insertAll and returns the unit value, so callers get no result back.
 */
package unnamed;

import java.util.List;

/**
 * Writes the play queue (kind 0) through the queue DAO holder, inside a database transaction.
 */
public final class QueueWriteTask implements Invoker {
    public final DatabaseHolder holder;
    public final List queue;
    public final int kind;

    public QueueWriteTask(DatabaseHolder holder, List queue, int kind) {
        this.holder = holder;
        this.queue = queue;
        this.kind = kind;
    }

    /** Runs in the database transaction; the connection is handled by the holder. */
    @Override
    public Object invoke(Object connection) {
        holder.insertAll(queue);
        return UnitValue.INSTANCE;
    }
}
