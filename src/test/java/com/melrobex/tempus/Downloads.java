/*
 * Drives the app's download service under Robolectric. reset clears state an earlier test left
 * behind, serve replays started intents into one service, and online fakes a validated network.
 * The readers query the database and the download index. Tests call reset before starting, then
 * call serve or download after each action that starts the service.
 */
package com.melrobex.tempus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadService;

import com.melrobex.tempus.service.DownloaderService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.DownloadRepository;
import unnamed.MediaComponents;

/**
 * The download service of the tests: Robolectric runs no started service, so this hands each
 * intent started for DownloaderService to one service, created on the first, as Android would.
 */
public final class Downloads {
    private static ServiceController<DownloaderService> controller;
    private static int startId;

    private Downloads() {}

    /**
     * Has the test's start make the download manager anew, for the test's application: the process
     * keeps the one made in a test before, which watches that test's network and receivers.
     */
    public static void reset() throws ReflectiveOperationException {
        if (controller != null) {
            // Destroys the earlier test's service so that this test's start does not deliver to a
            // stale instance.
            controller.destroy();
            controller = null;
        }
        // The helpers map is a private static field of DownloadService, reachable only by
        // reflection; clearing it drops the managers the process keeps per service class.
        Field helpers = DownloadService.class.getDeclaredField("downloadManagerHelpers");
        helpers.setAccessible(true);
        ((Map<?, ?>) helpers.get(null)).clear();
        MediaComponents.downloadManager = null;
        MediaComponents.downloadTracker = null;
    }

    /** Delivers the intents started since the last call; returns the service. */
    public static DownloaderService serve() {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the shadow's queue of started services, so each intent is delivered once; intents
        // for other components are dropped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(DownloaderService.class.getName())) {
                if (controller == null) {
                    // Only the first intent builds and creates the service; later intents reuse
                    // it, as a running service would.
                    controller = Robolectric.buildService(DownloaderService.class, intent).create();
                }
                // Start ids keep rising across calls and tests, and the flags are always 0.
                controller.withIntent(intent).startCommand(0, ++startId);
            }
        }
        // Null when no intent for DownloaderService has been served since the last reset.
        return controller == null ? null : controller.get();
    }

    /**
     * Makes the network that the download manager checks a validated one and tells the manager so,
     * as Android would on a network change.
     */
    public static void online() {
        ConnectivityManager manager = MediaComponents.getDownloadTracker(RuntimeEnvironment.getApplication()).context
                .getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), validated);
        // Only callbacks registered before this call are told of the change.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), validated);
        }
    }

    /** The downloaded songs' rows, read as the downloads screen reads them. */
    public static List<com.melrobex.tempus.model.Download> downloaded() {
        try {
            // Runs on the repository's executor and blocks until the read returns; any failure
            // becomes an IllegalStateException.
            return DownloadRepository.executor.submit(() -> new DownloadRepository().getDownloaded()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The song's download, as the download service keeps it after serving its intents; null if none. */
    public static Download download(String id) {
        // Serves pending intents first, so requests the test just made reach the index before the
        // lookup.
        serve();
        try {
            return MediaComponents.getDownloadManager(RuntimeEnvironment.getApplication()).manager.getDownloadIndex().getDownload(id);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Whether the song's download has finished. */
    public static boolean done(String id) {
        Download download = download(id);
        // Queued, downloading and failed downloads, and unknown ids, all give false.
        return download != null && download.state == Download.STATE_COMPLETED;
    }
}
