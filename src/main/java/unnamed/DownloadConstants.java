/*
 * onCreate builds the manager holder and wires the notifier to this service and a main-looper
 * Handler before DownloadService.onCreate, then registers as a manager listener. Each download
 * change goes to the notifier, onIdle stops the pending refreshes, and onDestroy unregisters and
 * runs onIdle before the parent tears down.
 */
package unnamed;

import android.app.Notification;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.exoplayer.scheduler.Scheduler;

import java.util.List;

/**
 * Base of the app's download service: Media3's DownloadService (which takes the add, remove and
 * requirements intents) over the app's download manager. Media3's own foreground notification is
 * off; notifier shows the download notification instead, refreshed each second while a download
 * runs and shown once more on any other change.
 */
public abstract class DownloadConstants extends DownloadService implements DownloadManager.Listener {
    public DownloadManagerHolder managerHolder;
    public final DownloadNotifier notifier = new DownloadNotifier(0);

    protected DownloadConstants() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }

    @Override
    public void onCreate() {
        // Must come before super.onCreate, since DownloadService.onCreate calls
        // getDownloadManager, which reads managerHolder.
        managerHolder = new DownloadManagerHolder(MediaComponents.getDownloadManager(this));
        notifier.service = this;
        // The notifier posts its refreshes through this main-looper Handler, which onIdle later
        // clears.
        notifier.holder = new Handler(Looper.getMainLooper());
        super.onCreate();
        // Registered after super.onCreate, once the service and the manager are both set up.
        managerHolder.downloadManager.manager.addListener(this);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return managerHolder.downloadManager.manager;
    }

    @Override
    protected Scheduler getScheduler() {
        // A null scheduler means nothing restarts downloads that wait on requirements while the
        // service is stopped.
        return null;
    }

    /** Not called: Media3's foreground notification is off. */
    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return null;
    }

    @Override
    public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
        // While a download is in STATE_DOWNLOADING, tlsEnabled is set and the notification is
        // shown; any other state shows it again only once the notifier has started in the
        // foreground.
        if (download.state == Download.STATE_DOWNLOADING) {
            notifier.tlsEnabled = true;
            notifier.showDownloadNotification();
        } else if (notifier.foregroundStarted) {
            notifier.showDownloadNotification();
        }
    }

    /** Nothing runs: the notification is no longer refreshed. */
    @Override
    public void onIdle(DownloadManager manager) {
        // removeCallbacksAndMessages(null) drops every pending post on the handler, including the
        // scheduled refresh.
        notifier.tlsEnabled = false;
        ((Handler) notifier.holder).removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no change callback arrives while the service is being torn
        // down.
        managerHolder.downloadManager.manager.removeListener(this);
        // onIdle is reused to clear the flag and the handler, so no refresh fires after the
        // service is gone.
        onIdle(managerHolder.downloadManager.manager);
        super.onDestroy();
    }
}
