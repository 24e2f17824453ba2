/*
 * Copies the request and the integer state out of a Media3 Download when it is built, so the
 * record stays fixed while the manager's download moves on. DownloadHub makes one record per
 * current download.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadRequest;

/**
 * A snapshot of one Media3 download: its request and state (0 queued, 1 stopped, 2 downloading,
 * 3 completed, 4 failed, 5 removing, 7 restarting).
 */
public final class DownloadRecord {
    public final DownloadRequest request;
    public final int state;

    public DownloadRecord(Download download) {
        this.request = download.request;
        this.state = download.state;
    }
}
