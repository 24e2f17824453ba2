/*
 * Adds progress tracking for the download notification on top of DownloadConstants.
 * onDownloadChanged starts a once-a-second speed sampler when a download begins, counts each
 * completion and saves the finished song. onIdle stops the sampler and zeroes the shared counters.
 * sampledAt also serves as the flag that tells whether a sampler is running.
 */
package com.melrobex.tempus.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.util.NotificationUtil;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.melrobex.degoogled.tempus.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.DownloadRepository;
import unnamed.DownloadTracker;
import unnamed.DownloadConstants;

/**
 * The download service. The statics hold the progress its notification shows: how many downloads
 * there are, how many finished, each download's title by id and the current speed. A finished
 * download's song is kept in the download table, which the downloads screen lists.
 */
public class DownloaderService extends DownloadConstants {
    public static int totalDownloads;
    public static int completedDownloads;
    public static final Map<String, String> downloadTitles = new HashMap<>();
    public static float downloadSpeed;

    private final Handler speedHandler = new Handler(Looper.getMainLooper());
    private long sampledBytes;
    private long sampledAt;

    /** Measures the speed once a second from the bytes the running downloads have fetched. */
    private final Runnable speedSampler = new Runnable() {
        @Override
        public void run() {
            long bytes = 0;
            for (Download download : getDownloadManager().getCurrentDownloads()) {
                bytes += download.getBytesDownloaded();
            }
            long now = SystemClock.elapsedRealtime();
            // The first run only records a baseline, and the elapsed-time check also keeps the
            // division from being by zero. For example, 1,000,000 bytes at 4000 ms and then
            // 3,000,000 bytes at 5000 ms gives 2,000,000 bytes per second. The total can drop
            // between samples, and a drop counts as speed 0 rather than a negative value.
            if (sampledAt > 0 && now > sampledAt) {
                downloadSpeed = Math.max(0, bytes - sampledBytes) * 1000f / (now - sampledAt);
            }
            sampledBytes = bytes;
            sampledAt = now;
            // Posts itself again, so it keeps running until onIdle removes it from the handler.
            speedHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        NotificationUtil.createNotificationChannel(this, "download_channel", R.string.notification_download_channel, 0,
                NotificationUtil.IMPORTANCE_LOW);
        super.onCreate();
    }

    @Override
    public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
        // sampledAt is 0 only before the first sample or after onIdle, so this starts one sampler
        // at a time rather than one per running download.
        if (download.state == Download.STATE_DOWNLOADING && sampledAt == 0) {
            speedSampler.run();
        } else if (download.state == Download.STATE_COMPLETED) {
            completedDownloads++;
            downloadTitles.remove(download.request.id);
            // The row comes from what DownloadTracker holds for this request id; if nothing is
            // there, the download finishes without a row being saved.
            com.melrobex.tempus.model.Download song = DownloadTracker.tracked.get(download.request.id);
            if (song != null) {
                new DownloadRepository().insert(song);
            }
        }
        super.onDownloadChanged(manager, download, finalException);
    }

    /** Nothing runs: the counts start again with the next download. */
    @Override
    public void onIdle(DownloadManager manager) {
        speedHandler.removeCallbacksAndMessages(null);
        sampledAt = 0;
        downloadSpeed = 0;
        totalDownloads = 0;
        completedDownloads = 0;
        super.onIdle(manager);
    }
}
