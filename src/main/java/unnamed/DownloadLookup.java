package unnamed;

import com.melrobex.tempus.model.Download;
import com.melrobex.tempus.subsonic.models.Child;

/**
 * Finds a song's download among those the download tracker keeps.
 */
public final class DownloadLookup {
    private DownloadLookup() {}

    public static Download findDownload(Child song) {
        synchronized (DownloadTracker.class) {
            return DownloadTracker.tracked.get(song.getId());
        }
    }
}
