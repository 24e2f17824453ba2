/*
 * Groups a media item, the source factory used to read it and an optional work item; the work item
 * starts null and is guarded by lock, which MetadataFetcher.close takes before cancelling it.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * A request for the track metadata of a media item, read with the given source factory; its
 * pending work is cancelled under lock.
 */
public final class MetadataRequest {
    public final Object lock = new Object();
    public final MediaItem item;
    public final MediaSource.Factory factory;
    public WorkItem workItem;

    public MetadataRequest(MediaItem item, MediaSource.Factory factory) {
        this.item = item;
        this.factory = factory;
    }
}
