/*
 * A snackbar undo listener that puts a removed track back into the editor's list at its old index
 * and tells the adapter that one row was inserted. The one-element undone array is shared by
 * reference, so repeated taps, or any other holder of the same array, restore the track at most
 * once.
 */
package unnamed;

import android.view.View;

import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.PlaylistEditorFragment;

import java.util.List;

/**
 * The undo action of the "track removed" snackbar: the track goes back to its position, once;
 * undone[0] records that.
 */
public final class TrackRemovalCallback implements View.OnClickListener {
    public final PlaylistEditorFragment fragment;
    public final boolean[] undone;
    public final int position;
    public final Child track;

    public TrackRemovalCallback(PlaylistEditorFragment fragment, boolean[] undone, int position, Child track) {
        this.fragment = fragment;
        this.undone = undone;
        this.position = position;
        this.track = track;
    }

    @Override
    public void onClick(View view) {
        if (!undone[0]) {
            // The flag is set before the list is touched, so a second tap does nothing.
            undone[0] = true;
            // This changes the LiveData's current list in place; no new value is posted.
            List tracks = (List) fragment.playlistEditorViewModel.tracks.getValue();
            tracks.add(position, track);
            // Only the adapter is told, of a single row at position.
            fragment.trackAdapter.notifyItemRangeInserted(position, 1);
        }
    }
}
