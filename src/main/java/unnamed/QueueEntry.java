package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * One item of a legacy session's queue. item is the real MediaSessionCompat.QueueItem that the
 * compat session takes.
 */
public final class QueueEntry {
    public final MediaSessionCompat.QueueItem item;
    /** The state ItemFilter 11 keeps items by; 0 until set. */
    public int status;

    /** The platform queue item argument is not kept; the compat item is built from the rest. */
    public QueueEntry(Object platformItem, ItemDescription description, long queueId) {
        this.item = new MediaSessionCompat.QueueItem(description.description, queueId);
    }
}
