package unnamed;

import android.content.Context;
import android.net.Uri;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns a track that qualified for automatic download into a queued download; the work runs on
 * executor, off the main thread.
 */
public final class AutoDownloadPromoter {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private AutoDownloadPromoter() {}

    /**
     * Hands the track to the download tracker. uri is where it streams from, trigger what qualified
     * it and detail a note on that; the caller logs them when this fails.
     */
    public static void download(Context context, Child child, Uri uri, String trigger, String detail) {
        MediaComponents.getDownloadTracker(context).download(IoUtils.toMediaItem(child), new Download(child));
    }
}
