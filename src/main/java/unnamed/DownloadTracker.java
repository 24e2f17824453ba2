/*
 * Keeps a static map from download id to Download row, guarded by the DownloadTracker class lock,
 * and saves its keys to preferences after each add or clear. startDownloads skips ids that are
 * already tracked and calls download for the rest. download builds a Media3 request, sends it to
 * DownloaderService and records the row. handleMissingFolder clears everything and bumps the
 * shared generation, so retries made earlier do nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import com.melrobex.tempus.App;
import com.melrobex.tempus.database.AppDatabase;
import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.service.DownloaderService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts song downloads through the download service and keeps the downloads the app is tracking,
 * by id. retryCounter is the generation that deferred download retries (and a starred sync's
 * songs) are tagged with.
 */
public final class DownloadTracker {
    /**
     * A LinkedHashMap keeps insertion order, so persist writes ids in the order they were tracked.
     * The map is static and shared by every tracker instance.
     */
    public static final Map<String, Download> tracked = new LinkedHashMap<>();
    /**
     * The same object as DownloadCounter.syncGeneration, so a bump through either name is seen by
     * both.
     */
    public static final AtomicInteger retryCounter = DownloadCounter.syncGeneration;

    public final Context context;
    public final DataSourceFactory dataSourceFactory;
    public final DownloadHub downloadManager;

    public DownloadTracker(Context context, DataSourceFactory dataSourceFactory, DownloadHub downloadManager) {
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.downloadManager = downloadManager;
    }

    /**
     * Removes the id from the map only. Unlike download and invalidate, it does not persist, so
     * the saved list keeps the id until the next persist.
     */
    public static synchronized void untrack(Download download) {
        tracked.remove(download.getId());
    }

    /**
     * Saves the tracked ids to the preferences.
     */
    public static synchronized void persist() {
        // Ids are joined with commas, so ids a and b are saved as a,b. apply queues the preference
        // write without blocking.
        App.getPreferences().edit().putString("tracked_downloads", String.join(",", tracked.keySet())).apply();
    }

    public static synchronized boolean isTracked(String id) {
        return tracked.containsKey(id);
    }

    /**
     * Queues each media item with its download row; mediaItems and downloads go in pairs. Returns
     * how many were newly queued: 0 while the download manager is still loading its index, so
     * the caller retries later.
     */
    public int startDownloads(List mediaItems, List downloads) {
        // 0 also comes back when every song is already tracked.
        if (!downloadManager.manager.isInitialized()) {
            return 0;
        }
        int started = 0;
        // downloads is read at the same index as mediaItems, so it must be at least as long. Each
        // isTracked check takes and releases the class lock on its own.
        for (int i = 0; i < mediaItems.size(); i++) {
            Download download = (Download) downloads.get(i);
            // For example, three items whose second id is already tracked start two downloads and
            // return 2.
            if (!isTracked(download.getId())) {
                download((MediaItem) mediaItems.get(i), download);
                started++;
            }
        }
        return started;
    }

    /**
     * Hands one media item to the download service and tracks its download row, whose song the
     * service's notification names.
     */
    public void download(MediaItem mediaItem, Download download) {
        // Uses the local configuration's URI when there is one, and otherwise falls back to the
        // request metadata's media URI.
        Uri uri = mediaItem.localConfiguration != null ? mediaItem.localConfiguration.uri : mediaItem.requestMetadata.mediaUri;
        // The media id becomes the request id, which DownloadRepair later reads back from the
        // download index.
        DownloadRequest request = new DownloadRequest.Builder(mediaItem.mediaId, uri).build();
        // The final false asks for a plain service start rather than a foreground start.
        DownloadService.sendAddDownload(context, DownloaderService.class, request, false);
        // These values are shared with the service: a running total, and a title keyed by media
        // id.
        DownloaderService.totalDownloads++;
        DownloaderService.downloadTitles.put(mediaItem.mediaId, download.getTitle());
        // The put and the persist happen under one hold of the lock, so the saved list matches the
        // map.
        synchronized (DownloadTracker.class) {
            tracked.put(download.getId(), download);
            persist();
        }
    }

    /**
     * Removes every download of the app's storage and their rows, and moves the generation on so
     * that downloads asked for before are not queued after.
     */
    public void handleMissingFolder() {
        // Asks the service to remove every download, runs DispatchFunction 20 on the app database,
        // and only then clears the map.
        DownloadService.sendRemoveAllDownloads(context, DownloaderService.class, false);
        DbCalls.perform(AppDatabase.getInstance(), false, true, new DispatchFunction(20, (byte) 0));
        synchronized (DownloadTracker.class) {
            tracked.clear();
            persist();
        }
        // Incremented last, after the clear. A DownloadRetry made with the old value skips its
        // download when it runs.
        retryCounter.incrementAndGet();
    }
}
