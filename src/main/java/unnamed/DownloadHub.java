/*
 * Wraps a Media3 DownloadManager and registers itself as that manager's listener. Each callback
 * for initialization, a change or a removal rebuilds currentDownloads as a fresh list of
 * DownloadRecord snapshots and swaps it in whole. Because the field is volatile, readers see
 * either the old list or the new one, never one that is half built. On initialization it also
 * drains MediaComponents.pendingRetries and runs each entry.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The Media3 download manager that writes downloads into the download cache; it keeps
 * currentDownloads up to date as downloads change, and runs the download requests put off while
 * it was loading once it is ready.
 */
public final class DownloadHub implements DownloadManager.Listener {
    public final DownloadManager manager;
    public volatile List<DownloadRecord> currentDownloads = new ArrayList<>();

    public DownloadHub(Context context, DatabaseHelper databaseProvider, ContentCache cache, DataSourceFactory upstreamFactory, ExecutorService executor) {
        // upstreamFactory::create supplies the data sources the manager downloads through, and
        // cache.cache is where the downloaded data is written.
        manager = new DownloadManager(context, databaseProvider, cache.cache, upstreamFactory::create, executor);
        manager.addListener(this);
    }

    public void setRequirements(DownloadRequirements requirements) {
        manager.setRequirements(new Requirements(requirements.flags));
    }

    @Override
    public void onInitialized(DownloadManager downloadManager) {
        // Refreshes first, so currentDownloads matches the loaded index before any queued retry
        // runs.
        refresh();
        Object[] retries;
        // The queue is copied and emptied while the lock is held, then run after the lock is
        // released. This keeps the lock short, and a retry can add to the queue without touching
        // the array being walked.
        synchronized (MediaComponents.pendingRetries) {
            retries = MediaComponents.pendingRetries.toArray();
            MediaComponents.pendingRetries.clear();
        }
        for (Object retry : retries) {
            ((Runnable) retry).run();
        }
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
        refresh();
    }

    @Override
    public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
        refresh();
    }

    /**
     * Builds a new list rather than editing the old one, so a reader that already took the old
     * list keeps a copy that does not change.
     */
    void refresh() {
        List<DownloadRecord> records = new ArrayList<>();
        for (Download download : manager.getCurrentDownloads()) {
            records.add(new DownloadRecord(download));
        }
        currentDownloads = records;
    }
}
