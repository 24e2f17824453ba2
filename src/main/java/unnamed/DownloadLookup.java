/*
 * Finds a song's download by song id in DownloadTracker.tracked. It holds the DownloadTracker
 * class lock, which the tracker's static synchronized methods also use, so the read does not
 * overlap the tracker's locked writes.
 */
package unnamed;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;

/**
 * Finds the download of a song among those the download tracker holds.
 */
public final class DownloadLookup {
    private DownloadLookup() {}

    /** The song's download, or null when it has none. */
    public static Download findDownload(Child song) {
        synchronized (DownloadTracker.class) {
            return DownloadTracker.tracked.get(song.getId());
        }
    }
}
