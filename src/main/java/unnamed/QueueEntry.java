/*
 * Exactly one of item and song is non-null, set by whichever constructor built the entry; status
 * is the only mutable field.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

import com.melrobex.tempus.subsonic.models.Child;

/**
 * One item of a queue: of a legacy session's (item is the real MediaSessionCompat.QueueItem that
 * the compat session takes) or of the queue sheet's (song).
 */
public final class QueueEntry {
    public final MediaSessionCompat.QueueItem item;
    /** The song of a row of the queue sheet; null for a session's queue item. */
    public final Child song;
    /** The state ItemFilter 11 keeps items by; 0 until set. */
    public int status;

    /** The platform queue item argument is not kept; the compat item is built from the rest. */
    public QueueEntry(Object platformItem, ItemDescription description, long queueId) {
        // The compat item pairs the description's description field with queueId.
        this.item = new MediaSessionCompat.QueueItem(description.description, queueId);
        this.song = null;
    }

    /** A row of the queue sheet, showing song. */
    public QueueEntry(Child song) {
        // A sheet row has no session item, so item stays null.
        this.item = null;
        this.song = song;
    }
}
