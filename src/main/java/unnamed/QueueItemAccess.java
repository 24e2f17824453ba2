/*
 * Static pass-throughs to a MediaSession.QueueItem's description and queue id; the private
 * constructor means the class is never instantiated.
 */
package unnamed;

import android.media.MediaDescription;
import android.media.session.MediaSession;

/**
 * Reads the fields of a platform queue item.
 */
public final class QueueItemAccess {
    private QueueItemAccess() {}

    public static MediaDescription getDescription(MediaSession.QueueItem item) {
        return item.getDescription();
    }

    public static long getQueueId(MediaSession.QueueItem item) {
        return item.getQueueId();
    }
}
