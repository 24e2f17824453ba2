/*
 * Keeps the track item from creation, so that when the album's song list arrives later, accept
 * passes both to holder.playFrom.
 */
package unnamed;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.List;
import java.util.function.Consumer;

/**
 * Receives an album's songs for a bookmarked track (kind 0) and opens the track among them.
 */
public final class PendingTrackAction implements Consumer<List<Child>> {
    public final int kind;
    public final TrackListHolder holder;
    public final TrackItem item;

    public PendingTrackAction(int kind, TrackListHolder holder, TrackItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void accept(List<Child> songs) {
        holder.playFrom(item, songs);
    }
}
