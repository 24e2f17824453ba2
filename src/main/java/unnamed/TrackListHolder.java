/*
 * A row holder that starts playback through its adapter's listener. playFrom packs the track id
 * and the song list into a bundle and hands it to onMediaClick; openItem does the same with an
 * empty list.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrobex.tempus.subsonic.models.Child;

import java.util.ArrayList;
import java.util.List;

/**
 * Track row that opens its album before playing.
 */
public class TrackListHolder extends RecyclerView.ViewHolder {
    public final LiveTracksAdapter adapter;

    public TrackListHolder(View itemView, LiveTracksAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }

    /**
     * Opens a bookmarked track that has no album to load.
     */
    public final void openItem(TrackItem item) {
        // With an empty list, the bundle carries only the id of the track to play.
        playFrom(item, new ArrayList<>());
    }

    /**
     * Asks the adapter's listener to play {@code songs} from the bookmarked track on.
     */
    public final void playFrom(TrackItem item, List<Child> songs) {
        Bundle bundle = new Bundle();
        bundle.putString("TRACK_ID", item.id);
        // The songs are copied into a new ArrayList because putParcelableArrayList takes an
        // ArrayList, while songs may be any List.
        bundle.putParcelableArrayList("TRACKS_OBJECT", new ArrayList<>(songs));
        ((AlbumAdapter) adapter).listener.onMediaClick(bundle);
    }
}
