/*
 * Maps a station id to a file in the cache's radio_covers directory and fills that file by HTTP
 * download. download and store queue the work on one background thread. downloadFromUrl does the
 * blocking fetch: it streams the body into a .tmp file next to the target and renames it over the
 * target only after the whole body is written.
 */
package unnamed;

import android.net.Uri;

import com.melrobex.tempus.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The on-disk cache of radio station cover art: one file per station id under the app's cache directory, filled in the background by downloads.
 */
public final class CoverArtCache {
    /**
     * A single thread, so queued downloads run one at a time in the order they were submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final OkHttpClient client = new OkHttpClient();

    /** The cache file of a station, or null when the id has characters other than letters, digits, '_' and '-'. */
    public static File getStationFile(String stationId) {
        // The pattern allows no '.' or '/', so an id such as ../x gets null instead of a path
        // outside radio_covers.
        if (stationId == null || !stationId.matches("[A-Za-z0-9_-]+")) {
            return null;
        }
        File dir = new File(App.getInstance().getCacheDir(), "radio_covers");
        // Runs on every lookup and its result is ignored, so a directory that already exists is
        // fine.
        dir.mkdirs();
        return new File(dir, stationId + ".img");
    }

    public static File getFile(String stationId) {
        return getStationFile(stationId);
    }

    /** Downloads a cover from the Subsonic server (the URL already carries the auth parameters). */
    public static void downloadFromServer(String url, File file) throws IOException {
        downloadFromUrl(url, file);
    }

    /** Downloads url into file, through a temporary file so a failed download leaves no partial file. */
    public static void downloadFromUrl(String url, File file) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-2xx status or a missing body becomes an IOException that names the code
                // and the URL, and the target file is left untouched.
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            File temp = new File(file.getPath() + ".tmp");
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // The target is replaced only when the rename succeeds; otherwise the temp file is
            // deleted and the call fails.
            if (!temp.renameTo(file)) {
                temp.delete();
                throw new IOException("Cannot store " + file);
            }
        }
    }

    /** Queues a background download of a station's cover. */
    public static void download(String stationId, String url) {
        // A null or empty URL queues nothing.
        if (url != null && !url.isEmpty()) {
            executor.execute(new BackgroundTask(1, url, stationId));
        }
    }

    public static void store(String stationId, String url) {
        download(stationId, url);
    }

    public static ImageRequest applyUri(ImageRequest request, Uri uri) {
        return request.load(uri);
    }
}
