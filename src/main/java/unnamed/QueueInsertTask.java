/*
 * Runs as a worker task that optionally clears the stored queue, reads a starting track order from
 * the database, builds one Queue row per song numbered upward from it, and writes all rows in one
 * insert call. The clear runs before the order is read, so the numbering starts from whatever the
 * table holds after the clear.
 */
package unnamed;

import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes songs to the stored queue, numbered in order: when reset, in place of the old queue,
 * else after it. The bitrate cap is kept for the rows' streams.
 */
public final class QueueInsertTask implements Runnable {
    public final QueueRepository repository;
    public final int maxBitrate;
    public final boolean reset;
    public final List songs;

    public QueueInsertTask(QueueRepository repository, int maxBitrate, boolean reset, List songs) {
        this.repository = repository;
        this.maxBitrate = maxBitrate;
        this.reset = reset;
        this.songs = songs;
    }

    @Override
    public void run() {
        DatabaseHolder dao = repository.dao;
        if (reset) {
            DbCalls.perform(dao.database, false, true, new DispatchingFunction(11));
        }
        // The result is unboxed to int, and its value becomes the order of the first new row.
        int order = (Integer) DbCalls.perform(dao.database, true, false, new DispatchingFunction(10));
        List<Queue> rows = new ArrayList<>();
        for (Object song : songs) {
            Queue row = new Queue((Child) song);
            // Post-increment numbering: with a start of 3 and three songs, the rows get 3, 4 and
            // 5.
            row.setTrackOrder(order++);
            rows.add(row);
        }
        EntityInsertionAdapter adapter = new EntityInsertionAdapter(new TableInsertAdapter(7));
        // All rows go through a single insertAll inside one write call rather than one call per
        // song.
        DbCalls.perform(dao.database, false, true, (kotlin.jvm.functions.Function1<Object, Object>) db -> {
            adapter.insertAll((SupportDatabase) db, rows);
            return null;
        });
    }
}
