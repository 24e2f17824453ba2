package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.melrobex.tempus.subsonic.models.Child;
import com.melrobex.tempus.ui.fragment.PlaylistEditorFragment;

import java.util.List;

/**
 * Follows the "track removed" snackbar: when it closes through its undo action, the track goes
 * back to its position; undone[0] records that.
 */
public final class TrackRemovalCallback extends Snackbar.Callback {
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
    public void onDismissed(Snackbar snackbar, int event) {
        if (event == DISMISS_EVENT_ACTION && !undone[0]) {
            undone[0] = true;
            List tracks = (List) fragment.playlistEditorViewModel.tracks.getValue();
            tracks.add(position, track);
            fragment.trackAdapter.notifyItemRangeInserted(position, 1);
        }
    }
}
