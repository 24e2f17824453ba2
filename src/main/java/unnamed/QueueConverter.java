/*
 * A static helper; a non-null queue goes through fromQueueItemList and is copied into a new
 * ArrayList, so the caller gets a list of its own.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a platform session queue to compat queue items.
 */
public final class QueueConverter {
    private QueueConverter() {}

    /** The compat items of the platform queue, or null for a null queue. */
    public static ArrayList convert(List queue) {
        if (queue == null) {
            return null;
        }
        return new ArrayList<>(MediaSessionCompat.QueueItem.fromQueueItemList(queue));
    }
}
