/*
 * Wraps the secondary DAO of AppDatabase. Reads run on the caller's thread through DbCalls.perform
 * against the DAO's database. Inserts are queued on a static single-thread executor that every
 * instance shares, so all writes run in the order they were queued.
 */
package unnamed;

import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.database.AppDatabase_Impl;
import com.melrobex.tempus.model.Download;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and writes the download rows; writes run one at a time on the repository executor.
 */
public final class DownloadRepository {
    /**
     * Static, so every repository and other callers, such as DownloadRepair's deletes, share one
     * queue.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DaoImpl dao;

    /** The repository of the app's database. */
    public DownloadRepository() {
        this(AppDatabase.getInstance().secondaryDao());
    }

    public DownloadRepository(DaoImpl dao) {
        this.dao = dao;
    }

    /** All download rows, read on the calling thread. */
    public List<Download> getAll() {
        // DaoBlock kind 4 runs the raw query on the dao, and the result is cast to a list of
        // Download without a check.
        return (List<Download>) DbCalls.perform(dao.database, true, false, new DaoBlock(4, dao, "SELECT * FROM download", null, false));
    }

    /**
     * Gives the same result as getAll.
     */
    public List<Download> loadDownloads() {
        return getAll();
    }

    /** The downloaded songs, album by album, read on the calling thread. */
    public List<Download> getDownloaded() {
        // The dao's database must be an AppDatabase_Impl, because the query object is built with
        // that cast.
        return (List<Download>) DbCalls.perform(dao.database, true, false, new DownloadQuery((AppDatabase_Impl) dao.database, 1));
    }

    /** Keeps the song's row, in place of one with its id. */
    public void insert(Download download) {
        // Returns before the row is written; TaskRunnable kind 9 does the write on the executor.
        executor.execute(new TaskRunnable(9, dao, download));
    }
}
