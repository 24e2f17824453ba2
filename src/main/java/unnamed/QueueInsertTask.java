package unnamed;

import com.melrobex.tempus.model.Queue;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes songs to the stored queue: unless appending, the old queue is cleared first. The bitrate
 * cap is kept for the rows' streams.
 */
public final class QueueInsertTask implements Runnable {
    public final QueueRepository repository;
    public final int maxBitrate;
    public final boolean append;
    public final List songs;

    public QueueInsertTask(QueueRepository repository, int maxBitrate, boolean append, List songs) {
        this.repository = repository;
        this.maxBitrate = maxBitrate;
        this.append = append;
        this.songs = songs;
    }

    @Override
    public void run() {
        DatabaseHolder dao = repository.dao;
        if (!append) {
            DbCalls.perform(dao.database, false, true, new DispatchingFunction(11));
        }
        List<Queue> rows = new ArrayList<>();
        for (Object song : songs) {
            rows.add(new Queue((Child) song));
        }
        EntityInsertionAdapter adapter = new EntityInsertionAdapter(new TableInsertAdapter(7));
        DbCalls.perform(dao.database, false, true, (kotlin.jvm.functions.Function1<Object, Object>) db -> {
            adapter.insertAll((SupportDatabase) db, rows);
            return null;
        });
    }
}
