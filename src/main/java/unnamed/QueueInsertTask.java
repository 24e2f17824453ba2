package unnamed;

import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.List;

/**
 * Writes songs to the stored queue: a reset replaces the old queue, else the songs go in at
 * afterIndex; the rows are then numbered in order.
 */
public final class QueueInsertTask implements Runnable {
    public final QueueRepository repository;
    public final int afterIndex;
    public final boolean reset;
    public final List songs;

    public QueueInsertTask(QueueRepository repository, int afterIndex, boolean reset, List songs) {
        this.repository = repository;
        this.afterIndex = afterIndex;
        this.reset = reset;
        this.songs = songs;
    }

    @Override
    public void run() {
        DatabaseHolder dao = repository.dao;
        List<Queue> rows = reset ? new java.util.ArrayList<>() : dao.f();
        int index = Math.max(0, Math.min(afterIndex, rows.size()));
        for (Object song : songs) {
            rows.add(index++, new Queue((Child) song));
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setTrackOrder(i);
        }
        dao.insertAll(rows);
    }
}
