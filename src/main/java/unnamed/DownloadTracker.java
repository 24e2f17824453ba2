package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.melrobex.tempus.App;
import com.melrobex.tempus.model.Download;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts song downloads on the download manager and keeps the downloads the app is tracking, by
 * id. retryCounter is the generation that deferred download retries are tagged with.
 */
public final class DownloadTracker {
    public static final Map<String, Download> tracked = new LinkedHashMap<>();
    public static final AtomicInteger retryCounter = new AtomicInteger();

    public final Context context;
    public final DataSourceFactory dataSourceFactory;
    public final DownloadHub downloadManager;

    public DownloadTracker(Context context, DataSourceFactory dataSourceFactory, DownloadHub downloadManager) {
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.downloadManager = downloadManager;
    }

    public static synchronized void untrack(Download download) {
        tracked.remove(download.getId());
    }

    /**
     * Saves the tracked ids to the preferences.
     */
    public static synchronized void persist() {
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
        if (!downloadManager.manager.isInitialized()) {
            return 0;
        }
        int started = 0;
        for (int i = 0; i < mediaItems.size(); i++) {
            Download download = (Download) downloads.get(i);
            if (!isTracked(download.getId())) {
                download((MediaItem) mediaItems.get(i), download);
                started++;
            }
        }
        return started;
    }

    /** Queues one media item on the download manager and tracks its download row. */
    public void download(MediaItem mediaItem, Download download) {
        Uri uri = mediaItem.localConfiguration != null ? mediaItem.localConfiguration.uri : mediaItem.requestMetadata.mediaUri;
        DownloadRequest request = new DownloadRequest.Builder(mediaItem.mediaId, uri).build();
        downloadManager.manager.addDownload(request);
        synchronized (DownloadTracker.class) {
            tracked.put(download.getId(), download);
            persist();
        }
    }
}
