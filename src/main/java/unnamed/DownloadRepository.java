package unnamed;

import com.melrobex.tempus.model.Download;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and removes the download rows; writes run one at a time on the repository executor.
 */
public final class DownloadRepository {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final DaoImpl dao;

    public DownloadRepository(DaoImpl dao) {
        this.dao = dao;
    }

    /** All download rows, read on the calling thread. */
    public List<Download> getAll() {
        return (List<Download>) DbCalls.perform(dao.database, true, false, new DaoBlock(4, dao, "SELECT * FROM download", null, false));
    }
}
